/*
 * Gives random-access reads over a resource at an HTTP URL by caching ranged GET responses in
 * memory. The constructor sends a HEAD request to learn the length and throws on a 404. Reads copy
 * from the buffer starting at the current file pointer and fetch a new range when the buffer is
 * used up. seek() keeps the buffer when the new position lies inside it, and otherwise drops it so
 * the next read fetches again. Multi-byte numbers are built big-endian on top of readFully.
 */
package com.apple.jingle.media.foundation.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.log4j.Logger;

public class HttpSeekableDataInput implements SeekableDataInput	{
	
	private static final Logger log = Logger.getLogger(HttpSeekableDataInput.class);

	/**
	 * The Range end is inclusive, so each fetch asks for up to bufferSize + 1 bytes.
	 */
	public static final int bufferSize = 1024 * 512;

	private String url;

	/**
	 * buffer is the last response body, bufferLocation is the index of the next unread byte in it,
	 * and bufferStartPoint is the file offset of buffer[0].
	 */
	private byte[] buffer;
	private int bufferLocation;
	private long bufferStartPoint;
	
	private long filePointer;
	private long fileSize;
	private HttpClient httpClient;
	
	public HttpSeekableDataInput(String url) throws IOException {		
		this.url = url;

		filePointer = 0;
		bufferLocation = 0;
		bufferStartPoint = 0;
		
		this.httpClient = new HttpClient();
		HttpClientUtils.setDefaultTimeoutParameters(httpClient);
		
		// Do a HEAD Request
		HeadMethod method = new HeadMethod(url);
		HttpClientUtils._executeMethod(httpClient, method);
		if(method.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
			throw new FileNotFoundException("Received 404 while constructing HttpSeekableDataInput from url "+url);
		}
		// HttpClient reports -1 when the response has no Content-Length, and length() then returns
		// -1.
		fileSize = method.getResponseContentLength();
	}
	
	public void close() throws IOException {
		// Do Nothing
	}
	public long getFilePointer() throws IOException {
		return filePointer;
	}

	public String getFileName() {
		return url;
	}

	public long length() throws IOException {
		return fileSize;
	}
	
	public boolean readBoolean() throws IOException {
		throw new RuntimeException("Unimplemented method");
	}
	public byte readByte() throws IOException {
		byte[] buf = new byte[1];		
		// At end of file this returns -1 instead of throwing.
		if((buf.length + filePointer) <= length()) {
			readFully(buf);	// TODO:  Could optimize this...
			return buf[0];
		} else {
			return -1;
		}
	}
	public char readChar() throws IOException {
		throw new RuntimeException("Unimplemented method");
	}
	public double readDouble() throws IOException {
		return Double.longBitsToDouble(readLong());
	}
	public float readFloat() throws IOException {
		throw new RuntimeException("Unimplemented method");
	}	
	public void readFully(byte[] dest, int off, int len) throws IOException {
		int read = 0;
		while(read < len) {
			// A fetch happens when no buffer is held, after a seek outside it, or when every byte
			// in it has been copied.
			if((null == buffer) || (buffer.length - bufferLocation) == 0) {
				GetMethod method = new GetMethod(url);
				// For example, pointer 1000 sends bytes=1000-525288.
				method.setRequestHeader("Range", "bytes="+filePointer + "-" + (filePointer + bufferSize));
				int statusCode = HttpClientUtils._executeMethod(httpClient, method);
				if(!((statusCode == HttpStatus.SC_OK) || (statusCode == HttpStatus.SC_PARTIAL_CONTENT))) {
					throw new IOException(String.format("Got HTTP Status [%d] for [%s]", statusCode, url));
				}
				buffer = method.getResponseBody();
				if((null == buffer) || (0 == buffer.length)) {
					throw new IOException(String.format("Got no response body for [%s] (after HTTP Status [%d])", url, statusCode));
				}
				if(log.isDebugEnabled()) {
					log.debug(String.format("readFully(..., %d, %d): HTTP Status [%d] with content length [%d] for [%s]",
							off, len, statusCode, buffer.length, url));
				}
				bufferLocation = 0;
				bufferStartPoint = filePointer;
				// A 200 reply means the server ignored the Range and sent the body from offset 0,
				// so the read position is set to filePointer inside that body.
				if((statusCode == HttpStatus.SC_OK) && (filePointer > 0)) {
					// The whole body came back from offset 0
					if(filePointer >= buffer.length) {
						throw new IOException(String.format("Got HTTP Status [%d] with too short a body for offset [%d] of [%s]", statusCode, filePointer, url));
					}
					bufferStartPoint = 0;
					bufferLocation = (int)filePointer;
				}
			}
			// With len 10 and 4 bytes left in the buffer, 4 are copied and the loop fetches again
			// for the other 6.
			int amountToRead = Math.min(len - read, buffer.length - bufferLocation);
			System.arraycopy(buffer, bufferLocation, dest, off + read, amountToRead);
			
			read += amountToRead;
			bufferLocation += amountToRead;
			filePointer += amountToRead;
		}
	}
	public void readFully(byte buf[]) throws IOException {
		readFully(buf, 0, buf.length);
	}

	public int readInt() throws IOException {
		byte[] buf = new byte[4];
		readFully(buf);
		// BigInteger reads the bytes as big-endian two's complement, so FF FF FF FE gives -2.
		return new BigInteger(buf).intValue();
	}
	public String readLine() throws IOException {
		StringBuffer buffer = new StringBuffer();
		int nextChar = -1;
		boolean isEndOfLine = false;
		while(!isEndOfLine) {
			// Bytes are read one at a time until the pointer reaches length(), then -1 stands for
			// end of file.
			nextChar = ((1 + getFilePointer()) <= length()) ? readUnsignedByte() : -1;
			switch(nextChar) {
				case '\r':
					// Check for trailing \n
					isEndOfLine = true;
					long filePointer = getFilePointer();
					// At end of file readByte returns -1 rather than '\n'. In that case, and when
					// any other byte follows a lone CR, the pointer is moved back to just after
					// the CR.
					if(readByte() != '\n') {
						// Read ahead so reset to last known location
						seek(filePointer);
					}
					break;
				case '\n':
				case -1:
					isEndOfLine = true;
					break;
				default:
					buffer.append((char)nextChar);
			}			
		}
		// null is returned only when the end is reached with no characters read, so an empty line
		// gives "".
		if((nextChar == -1) && (buffer.length() == 0)) {
			// End of file
			return null;
		} else {
			return buffer.toString();			
		}
	}
	/**
	 * The low word is masked to unsigned so that its sign does not reduce the high word; the ints
	 * 1 and -1 give 0x1FFFFFFFF.
	 */
	public long readLong() throws IOException {
		// Big-endian: high word first
		return ((long)(readInt()) << 32) + (readInt() & 0xFFFFFFFFL);						
	}
	public short readShort() throws IOException {
		byte[] buf = new byte[2];
		readFully(buf);
		return new BigInteger(buf).shortValue();
	}	

	public int readUnsignedByte() throws IOException {
		byte[] buf = new byte[1];
		readFully(buf);
		return buf[0] & 0xff;
	}

	public int readUnsignedShort() throws IOException {	    
		byte[] buf = new byte[2];
		readFully(buf);
		// Signum 1 makes the bytes unsigned, so FF FF gives 65535 instead of -1.
		return new BigInteger(1, buf).intValue();
	}

	public String readUTF() throws IOException {
		throw new RuntimeException("Unimplemented method");
	}

	
	/**
	 * Support for skipBytes(int); skipping past EOF is clamped to EOF.
	 */
	public int skipBytes(int n) throws IOException {
        if (n <= 0) {
            return 0;
        }
        long pos = getFilePointer();
        long len = length();
        // With pos 90, length 100 and n 20, newpos is clamped to 100 and 10 is returned.
        long newpos = pos + n;
        if (newpos > len) {
        	log.warn("Skipping " + n + "bytes starting at " + pos + " goes beyond EOF (length = " + len + "), adjusting to EOF");
            newpos = len;
        }
        seek(newpos);
	        
        /* return the actual number of bytes skipped */
        return (int) (newpos - pos);		
	}	

	/**
	 * Moves to absolute position.  Somebody else handle negative values.
	 */
	public void seek(long newFilePointer) throws IOException {
		// The buffer is kept only when the new position is strictly after its start and before its
		// end. For a 100-byte buffer starting at 0, seek(50) reuses it, but seek(0) or seek(100)
		// drops it.
		if((null == buffer) ||
				(newFilePointer <= bufferStartPoint) ||
				(newFilePointer >= bufferStartPoint + buffer.length)) {
				// Zero out the buffer
				buffer = null;
				
				// We'll need to get more data
				this.filePointer = newFilePointer;
		} else {
			// Offset needs to stay in sync
			this.filePointer = newFilePointer;
			// The cast fits in an int because this branch only runs when the offset is less than
			// buffer.length.
			this.bufferLocation = (int)(filePointer - bufferStartPoint);
		}
	}

}
