/*
 * Wraps a byte array as a DataInputStream that also reports its read offset and can seek, so
 * parser code can read big-endian fields from an in-memory buffer. The inner ByteStream exposes
 * ByteArrayInputStream's position, while length() returns whatever the caller passed rather than
 * the array size.
 */
package com.apple.jingle.leghorn.image.png;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigInteger;

public class ByteArraySeekableDataInput extends DataInputStream implements SeekableDataInput {
	private ByteStream bStream;
	private long movieLength;
	
	public ByteArraySeekableDataInput(byte[] bytes, long length) {
		super(new ByteStream(bytes));
		this.movieLength = length;
		this.bStream = (ByteStream) in;
	}
	
	@Override
	public long getFilePointer() throws IOException {
		return bStream.getFilePointer();
	}
	
	@Override
	public long length() throws IOException {
		return movieLength;
	}
	
	@Override
	public void seek(long position) throws IOException {
		// reset() returns to the stream's mark, which is the array start unless mark() is called,
		// and skip() then moves forward, so the position is absolute from the start.
		reset();
		skip(position);
	}

	public static long readU32(DataInput input) throws IOException {
		byte[] u32_bytes = new byte[4];
		input.readFully(u32_bytes);
		return
			(new BigInteger(1, u32_bytes)).longValue();
	}
	
	/** ByteArrayInputStream with getFilePointer() and real length support. */
	private static class ByteStream extends ByteArrayInputStream {
		public ByteStream(byte[] bytes) {
			super(bytes);
		}
		
		public long getFilePointer() throws IOException {
			// Non-public field from superclass.
			return pos;
		}
		
		public long length() throws IOException {
			// Non-public field from superclass.
			return buf.length;
		}
	}
}
