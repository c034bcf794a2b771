package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * QuickTime flavour of the parser; readString reads length-prefixed strings.
 */
public class QuickTimeParser extends BaseParser {

	@Override
	public QuickTimeFile.Type getQuickTimeFileType() {
		return QuickTimeFile.Type.QuickTime;
	}

	@Override
	public String readString(SeekableDataInput movieFile, int minsize) throws IOException {
		return readPString(movieFile, minsize);
	}

	public QuickTimeParser() {
		super();
	}

	public QuickTimeParser(QuickTimeFile.Type expectedType) {
		super(expectedType);
	}

	/**
	 * Reads a length-prefixed (Pascal) string, consuming at least minLength bytes after the length byte.
	 * 
	 * @param movieFile
	 * @param minLength
	 * @return
	 * @throws IOException
	 */
	public String readPString(SeekableDataInput movieFile, int minLength) throws IOException {
		int length = movieFile.readUnsignedByte();
		// Reads max(length, minLength) bytes so a fixed-width field is fully consumed, but only
		// the first length bytes are decoded. Example: length 5 with minLength 32 reads 32 bytes
		// and returns 5 characters.
		byte[] pstringBytes = new byte[Math.max(length, minLength)];
		movieFile.readFully(pstringBytes);
		return new String(pstringBytes, 0, length, "ASCII");
	}

	public String readPString(SeekableDataInput movieFile) throws IOException {
		int length = movieFile.readUnsignedByte();
		byte[] pstringBytes = new byte[length];
		movieFile.readFully(pstringBytes);
		return new String(pstringBytes, 0, length, "ASCII");
	}

	/**
	 * Reads a null terminated string.
	 * 
	 * @param movieFile
	 * @return
	 * @throws IOException
	 */
	@Override
	public String readCString(SeekableDataInput movieFile) throws IOException {
		StringBuilder strBuilder = new StringBuilder();
		byte c = 0;
		// Stops at the first zero byte, which is consumed but not returned. Each byte is cast
		// straight to char, so a byte of 0x80 or above becomes a sign-extended char.
		while ((c = movieFile.readByte()) != 0) {
			strBuilder.append((char) c);
		}
		return strBuilder.toString();
	}
}
