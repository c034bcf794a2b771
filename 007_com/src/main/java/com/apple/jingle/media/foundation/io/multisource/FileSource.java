/*
 * Serves a local file as a Source: a range counts as available when the file exists, is readable
 * and is longer than the range end, and each ranged stream reopens the file and skips ahead to the
 * start.
 */
package com.apple.jingle.media.foundation.io.multisource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSource implements Source {
    protected File file;
    protected FileInputStream fileInputStream;
    
    // Diagnostic
    private String name = "unnamed";
    
    public FileSource(File file) {
        this.file = file;
    }
    
    /**
     * Useful for printing to logs
     */
    public FileSource(File file, String name) {
        this(file);
        this.name = name;
    }
    
    public void prepare() throws IOException {
        // Nothing to do
    }

    public boolean isAvailable(long start, long end) throws IOException {
        // Only end is checked: a 100-byte file accepts end 99 and rejects end 100.
        return file.exists() && file.canRead() && end < file.length();
    }
    
    public long getLength() {
        return file.length();
    }

    public InputStream getInputStreamWithRange(long start, long end) throws IOException {
        fileInputStream = new FileInputStream(file); // Resets to 0
        
        // Skip to the desired start
        long skip = start;
        // skip may move fewer bytes than asked, so this repeats until start bytes are passed.
        while (skip > 0) {
            skip -= fileInputStream.skip(skip);
        }
        
        return fileInputStream; 
    }
    
    public void release() throws IOException {
        if (null != fileInputStream) {
            fileInputStream.close();
        }
    }
    
    public String toString() {
        return "FileSource: " + name + " " + file.getAbsolutePath();
    }
}
