/*
 * Forwards every SeekableDataInput call to a wrapped instance except close, which throws. Code
 * handed this wrapper can read and seek but cannot close the underlying input; its owner must
 * close the wrapped object directly.
 */
package com.apple.jingle.media.foundation.io;

import java.io.IOException;

/**
 * Wrapper SeekableDataInput that disables all closes. Includes delegate methods that prohibit
 * the closing of the wrapped instance.
 */
public class UncloseableSeekableDataInput implements SeekableDataInput
{
	/**
	 * This field holds the wrapped object itself, so seeks and reads through the wrapper move the
	 * position seen by every other holder of that object.
	 */
	SeekableDataInput sdi;
	public UncloseableSeekableDataInput(SeekableDataInput sdi)
	{
		// Null is rejected here so the delegating methods cannot fail later on a missing target.
		if(sdi == null)
		{
			throw new IllegalArgumentException("SeekableDataInput was null.");
		}
		this.sdi = sdi;
	}
	
	public long getFilePointer()
		throws java.io.IOException
	{
		return sdi.getFilePointer();
	}
	
	public long length()
		throws java.io.IOException
	{
		return sdi.length();
	}
	
	public void seek(long pos)
		throws java.io.IOException
	{
		sdi.seek(pos);
	}
	
	public void close()
	{
		// Any caller that closes the wrapper, including a finally block or try-with-resources,
		// gets this exception instead of a silent no-op.
		throw new UnsupportedOperationException("You may NOT close this SeekableDataInput!");
	}
	
	@Override
	public void readFully(byte[] b) throws IOException
	{
		// Reads go straight to the wrapped input and advance its shared position.
		sdi.readFully(b);
	}

	@Override
	public void readFully(byte[] b, int off, int len) throws IOException
	{
		sdi.readFully(b, off, len);
	}

	@Override
	public int skipBytes(int n) throws IOException
	{
		return sdi.skipBytes(n);
	}

	@Override
	public boolean readBoolean() throws IOException
	{
		return sdi.readBoolean();
	}

	@Override
	public byte readByte() throws IOException
	{
		return sdi.readByte();
	}

	@Override
	public int readUnsignedByte() throws IOException
	{
		return sdi.readUnsignedByte();
	}

	@Override
	public short readShort() throws IOException
	{
		return sdi.readShort();
	}

	@Override
	public int readUnsignedShort() throws IOException
	{
		return sdi.readUnsignedShort();
	}

	@Override
	public char readChar() throws IOException
	{
		return sdi.readChar();
	}

	@Override
	public int readInt() throws IOException
	{
		return sdi.readInt();
	}

	@Override
	public long readLong() throws IOException
	{
		return sdi.readLong();
	}

	@Override
	public float readFloat() throws IOException
	{
		return sdi.readFloat();
	}

	@Override
	public double readDouble() throws IOException
	{
		return sdi.readDouble();
	}

	@Override
	public String readLine() throws IOException
	{
		return sdi.readLine();
	}

	@Override
	public String readUTF() throws IOException
	{
		return sdi.readUTF();
	}

    @Override
    public String getFileName()
    {
        // The name comes from the wrapped input, so it may be null when that input has none.
        return sdi.getFileName();
    }	
}
