/*
 * Exposes RandomAccessFile's seek, read and length methods through SeekableDataInput, opened from
 * a File or path with a mode string.
 */
package com.apple.jingle.leghorn.quicktime;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class FileSeekableDataInput extends RandomAccessFile implements SeekableDataInput
{
    public FileSeekableDataInput(File f, String s) throws FileNotFoundException
    {
        super(f, s);
    }

    public FileSeekableDataInput(String f, String s) throws FileNotFoundException
    {
        super(f, s);
    }
}
