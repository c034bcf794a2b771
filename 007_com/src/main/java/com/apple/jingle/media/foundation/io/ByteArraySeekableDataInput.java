/*
 * Serves DataInput reads from an in-memory byte array through a ByteArrayInputStream subclass that
 * exposes its read position. seek rewinds to the stream's mark and skips forward. length() returns
 * the movieLength passed in, which need not equal the array size.
 */
package com.apple.jingle.media.foundation.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class ByteArraySeekableDataInput extends DataInputStream implements SeekableDataInput
{
    private ByteStream bStream;
    private long movieLength;
    private URI uri;
    
    public ByteArraySeekableDataInput( byte[] bytes, long movieLength )
    {
        super( new ByteStream(bytes) );
        // in is the stream DataInputStream wraps; this cast keeps a typed handle so getFilePointer
        // can read its position.
        bStream = (ByteStream) in;
        this.movieLength = movieLength;
        try
        {
        	uri = new URI( "/" );
        }
        catch( URISyntaxException e )
        {
        	//ignore
        }
    }

    public long getFilePointer() throws IOException
    {
        return bStream.getFilePointer();
    }

    public long length() throws IOException
    {
        return movieLength;
    }

    public void seek(long pos) throws IOException
    {
        // The mark is 0 unless mark() has been called, so this lands at pos.
        // ByteArrayInputStream.skip stops at the array end, so with 100 bytes, seek(150) leaves
        // the pointer at 100.
        reset();
        skip(pos);
    }
    
    public URI getURI()
    {
    	return uri;
    }

    @Override
    public String getFileName()
    {
        return null;
    }

    
    private static class ByteStream extends ByteArrayInputStream
    {
        public ByteStream(byte[] bytes)
        {
            super(bytes);
        }
        
        public long getFilePointer() throws IOException
        {
            return this.pos;
        }
        
        public long length() throws IOException
        {
            return this.buf.length;
        }
    };

}
