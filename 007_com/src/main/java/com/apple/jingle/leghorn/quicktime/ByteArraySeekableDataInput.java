package com.apple.jingle.leghorn.quicktime;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a decompressed byte array but reports the whole movie's length from length().
 */
public class ByteArraySeekableDataInput extends DataInputStream implements SeekableDataInput
{
    /**
     * Field initializers run after the super constructor, so in already holds the ByteStream here.
     */
    private ByteStream bStream = (ByteStream)in;
    private long movieLength;

    /**
     * @param byteArray  The byte array
     * @param movieLength  This is the full movie length, not just the length of this byte array.
     */
    public ByteArraySeekableDataInput(byte[] byteArray, long movieLength)
    {
        super(new ByteStream(byteArray));
        this.movieLength = movieLength;  // a bit of a hack
    }


    public long getFilePointer() throws IOException
    {
        return bStream.getFilePointer();
    }

    public long length() throws IOException
    {
        return movieLength;
    }

    public void seek(long pos)  throws IOException
    {
        // reset() returns to the mark, which is position 0 unless mark() was called. skip stops at
        // the array's end if pos lies beyond it.
        reset();
        skip(pos);
    }

    private static class ByteStream extends ByteArrayInputStream
    {
        public ByteStream(byte[] buf)
        {
            super(buf);
        }

        public long getFilePointer() throws IOException
        {
            return pos;
        }

        public long length() throws IOException
        {
            return buf.length;
        }
    }
}
