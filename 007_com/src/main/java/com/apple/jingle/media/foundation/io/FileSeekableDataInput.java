/*
 * Opens a file read-only as a RandomAccessFile and records a path and display name for it. The
 * name comes from File.getName or from the text after the last slash in a string path.
 */
package com.apple.jingle.media.foundation.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * Adapts a java.io.RandomAccessFile to the SeekableDataInput interface.
 */
@SuppressWarnings("serial")
public class FileSeekableDataInput extends RandomAccessFile implements
SeekableDataInput
{
	@Override
	public String getFileName()
	{
	    // When no name was derived, the full path stands in for it.
	    return (fileName == null) ? getFilePath() : fileName;
	}
	
	private final String filePath;
    
    private String fileName;
	
	public FileSeekableDataInput(File file) throws FileNotFoundException 
	{
		super(file,"r");
		filePath = file.getAbsolutePath();
		fileName = file.getName();
	}
	
	public FileSeekableDataInput(String fileName) throws FileNotFoundException
	{
		super(fileName,"r");
		filePath = fileName;
		this.fileName = null;
		if (null != filePath && !filePath.trim().isEmpty())
		{
            int i = filePath.lastIndexOf("/");
            // i > 0 leaves the name null for "a.mov" or "/a.mov", so getFileName returns the path.
            // For "dir/a.mov" the name is "a.mov".
            if (i > 0) {
            	this.fileName = filePath.substring(i + 1);
            }
		}
		
	}
	
    public String getFilePath()
    {
        return this.filePath;
    }
}
