/*
 * Opens a local file read-only as a SeekableDataInput, recording its path and a file name for
 * display.
 */
package com.apple.jingle.media.foundation.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/**
 * <p>
 * File wrapper to use a {@link SeekableDataInput} interface.
 * </p>
 *
 */
public class FileSeekableDataInput
    extends RandomAccessFile
    implements SeekableDataInput {

    private final String filePath;

    private String fileName;

    public FileSeekableDataInput(final File file)
            throws FileNotFoundException {

        super(file, "r");

        this.filePath = file.getAbsolutePath();
        this.fileName = file.getName();
    }

    public FileSeekableDataInput(final String filePath)
            throws FileNotFoundException {

        super(filePath, "r");

        this.filePath = filePath;

        if ( this.filePath != null && !this.filePath.trim().isEmpty()) {
            // A name is taken only when the last slash is past the first character: "media/a.mov"
            // gives "a.mov", while "/a.mov" or "a.mov" leave the name null.
            final int index = this.filePath.lastIndexOf("/");
            if ( index > 0 ) {
                this.fileName = this.filePath.substring(index + 1);
            }
        }
    }

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Falls back to the full path when no name was derived.
     */
    public String getFileName() {
        return this.fileName == null ? this.getFilePath() : this.fileName;
    }
}
