/*
 * Extends DataInput with random access: the current read offset, the total length and an absolute
 * seek, plus close(), which DataInput itself lacks. ByteArraySeekableDataInput implements it over
 * byte arrays, and the parser reads chunk headers and CRCs through it.
 */
package com.apple.jingle.leghorn.image.png;

import java.io.DataInput;
import java.io.IOException;

public interface SeekableDataInput extends DataInput {
	/**
	 * Gets the current position in the stream; the location where a subsequent call to
	 * read will read bytes.
	 * @return The location within the file where the next byte will be read.
	 * @throws IOException
	 */
	public long getFilePointer() throws IOException;
	
	/**
	 * Gets the length of the file being read. Unlike {@link java.io.DataInputStream#available()},
	 * this method will return the total length of the file.
	 * @return The length of the file opened. 
	 * @throws IOException 
	 */
	public long length() throws IOException;
	
	/**
	 * Moves the position in the file back to the position specified. The next subsequent
	 * call to read will begin at this location.
	 * @param position The position to set the stream back to.
	 * @throws IOException
	 */
	public void seek(long position) throws IOException;
	
	/**
	 * Closes the stream.
	 * @throws IOException
	 */
	public void close() throws IOException;
}
