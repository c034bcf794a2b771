/*
 * Reads a file through two handles: a buffered forward-only stream for reads at or past where that
 * stream stands, and a separate random access reader for reads that fall behind it. seek only
 * records a logical position. readFully picks the handle by comparing that position (filePointer)
 * with the buffered stream's own offset (streamPointer).
 */
package com.apple.jingle.media.foundation.io;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Provides a SeekableDataInput that sits on top of another
 * SeekableDataInput and synchronizes seek offsets to a BufferedInputStream.
 */
public class BufferedSeekableInput implements SeekableDataInput
{
    /**
     * The File reader to query the length
     */
    private FileSeekableDataInput fileDataInput;
    
    /**
     * The underlying buffered data stream
     */
    private DataInputStream bufferedStream;
    
    /**
     * The file pointer
     */
    private long filePointer = 0;
    /**
     * File offset of the next byte the buffered stream will return. It is set only by forward
     * reads and never moves backwards, because that stream is never rewound.
     */
    private long streamPointer = 0;
    
    /**
     * Kept only so getFileName can report the name.
     */
    private File file;
    
    /**
     * Create a buffered data input from a File
     * @param file
     * @param bufSize   A buffer size or zero for a default size
     * @throws FileNotFoundException
     */
    public BufferedSeekableInput(File file, int bufSize) throws FileNotFoundException
    {
        this.file = file;
        // This reader opens the file on its own, so its seeks never move the buffered stream.
        // length() is answered from it.
        this.fileDataInput = new FileSeekableDataInput(file);
        // A bufSize of zero or below uses BufferedInputStream's default buffer size.
        if (bufSize > 0)
            this.bufferedStream = new DataInputStream(new BufferedInputStream( new FileInputStream(file), bufSize));
        else
            this.bufferedStream = new DataInputStream(new BufferedInputStream( new FileInputStream(file)));
    }
    
    @Override
    public void close() throws IOException
    {
        // Each handle holds its own open file, so both must be closed.
        this.fileDataInput.close();
        this.bufferedStream.close();
    }

    @Override
    public long getFilePointer() throws IOException
    {
        // This is the logical position; neither handle has actually moved there until the next
        // readFully.
        return filePointer;
    }

    @Override
    public long length() throws IOException
    {
        return this.fileDataInput.length();
    }

    @Override
    public void readFully(byte[] b) throws IOException
    {
        readFully(b,0,b.length);
    }

    @Override
    public void readFully(byte[] b, int off, int len) throws IOException
    {
        // Positions at or ahead of the buffered stream use it. Example: streamPointer 100,
        // seek(150), read 10 bytes: skip 50, read bytes 150..159, and streamPointer becomes 160.
        if (this.filePointer >= this.streamPointer)
        {
            long skip = this.filePointer - this.streamPointer;
            while (skip > 0) {
                // skip may move fewer bytes than asked, so loop until the gap is consumed.
                skip -= this.bufferedStream.skip(skip);
            }
            this.bufferedStream.readFully(b,off,len);
            // Based on filePointer rather than incremented, because the skip loop first brought
            // the stream to filePointer.
            this.streamPointer = filePointer + len;
        }
        else
        {
            // The buffered stream cannot go back, so the random access reader seeks instead, and
            // streamPointer stays put for later forward reads. Example: streamPointer 160,
            // seek(40), read 8 bytes: bytes 40..47 come from the random access reader, and
            // filePointer becomes 48.
            this.fileDataInput.seek( this.filePointer );
            this.fileDataInput.readFully(b, off, len);
        }
        // Both paths advance the logical position by the requested length.
        this.filePointer += len;
    }

    @Override
    public void seek(long pos) throws IOException
    {
        // No I/O happens here; any value is stored, and the handles move only on the next
        // readFully.
        this.filePointer = pos;
    }

    @Override
    public boolean readBoolean() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public byte readByte() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public char readChar() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public double readDouble() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public float readFloat() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public int readInt() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public String readLine() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public long readLong() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public short readShort() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public String readUTF() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public int readUnsignedByte() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public int readUnsignedShort() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public int skipBytes(int n) throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    @Override
    public String getFileName()
    {
        // Returns the bare name without directories.
        return (this.file != null) ? this.file.getName() : null;
    }
}
