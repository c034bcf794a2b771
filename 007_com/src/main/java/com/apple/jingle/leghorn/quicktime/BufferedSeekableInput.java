/*
 * Reads byte ranges from a file at a tracked logical position, using two handles on the same file.
 * Forward reads go through a sequential buffered stream, and backward reads go through a random
 * access view. seek only records the target. readFully compares that target with how far the
 * buffered stream has consumed, skips the stream ahead when it can, and otherwise seeks the random
 * access file. Both handles are opened in the constructor and closed together.
 */
package com.apple.jingle.leghorn.quicktime;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BufferedSeekableInput implements SeekableDataInput
{
    /**
     * Random access handle, used for reads that fall behind the stream position and for the file
     * length.
     */
    private FileSeekableDataInput fileDataInput;
    /**
     * Forward-only buffered reader over its own FileInputStream on the same file.
     */
    private DataInputStream bufferedStream;
    /**
     * Logical read position, set by seek and advanced by every readFully.
     */
    private long filePointer = 0L;
    /**
     * File offset the buffered stream has consumed up to. Backward reads leave it unchanged, so a
     * later forward read can continue the stream.
     */
    private long streamPointer = 0L;


    public BufferedSeekableInput(File file, String mode, int bufferSize) throws FileNotFoundException
    {
        fileDataInput = new FileSeekableDataInput(file, mode);

        // A non-positive size falls back to BufferedInputStream's default buffer size.
        if (bufferSize > 0)
        {
            bufferedStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file), bufferSize));
        }
        else
        {
            bufferedStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        }
    }

    public void close() throws IOException
    {
        fileDataInput.close();
        bufferedStream.close();
    }

    public long getFilePointer() throws IOException
    {
        return filePointer;
    }

    public long length() throws IOException
    {
        return fileDataInput.length();
    }

    public void readFully(byte[] bytes) throws IOException
    {
        readFully(bytes, 0, bytes.length);
    }

    public void readFully(byte[] bytes, int offset, int length) throws IOException
    {
        // reading forward goes through the buffered stream, reading backward through the random access file
        if (filePointer >= streamPointer)
        {
            // Example: stream at 100 and pointer at 140 gives 40 bytes to skip. The loop is needed
            // because skip may return fewer bytes than requested.
            long bytesToSkip = filePointer - streamPointer;
            while (bytesToSkip > 0L)
            {
                bytesToSkip -= bufferedStream.skip(bytesToSkip);
            }
            bufferedStream.readFully(bytes, offset, length);
            // After reading, the stream sits just past the returned bytes, e.g. 140 + 16 = 156.
            streamPointer = filePointer + length;
        }
        else
        {
            // Example: stream at 156 and pointer at 40 makes the random access file seek to 40,
            // while the stream stays at 156.
            fileDataInput.seek(filePointer);
            fileDataInput.readFully(bytes, offset, length);
        }

        filePointer += length;
    }

    /**
     * No I/O happens here, so any position is accepted until the next readFully acts on it.
     */
    public void seek(long l) throws IOException
    {
        filePointer = l;
    }

    public boolean readBoolean() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public byte readByte() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public char readChar() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public double readDouble() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public float readFloat() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public int readInt() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public String readLine() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public long readLong() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public short readShort() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public String readUTF() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public int readUnsignedByte() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public int readUnsignedShort() throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }

    public int skipBytes(int i) throws IOException
    {
        throw new RuntimeException("Unimplemented method");
    }
}
