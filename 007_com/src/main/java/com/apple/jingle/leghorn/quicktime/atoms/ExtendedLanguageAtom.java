/*
 * Reads the rest of the atom after the common header as bytes and keeps the text up to the first
 * NUL, decoded as US-ASCII, as the language tag. The tag stays empty when no bytes remain after
 * the header. getTag, getProperties and toString only report the stored value.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * The extended language ('elng') atom: a NUL-terminated language tag such as "en-US".
 */
public class ExtendedLanguageAtom extends QTAtom {
	private String tag = "";

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		super.parseAtom(ctx, quickTimeParser, movieFile);
		// Counts the bytes from the file pointer after the common header to the atom end at offset
		// + size.
		long remaining = offset + size - movieFile.getFilePointer();
		if (remaining > 0) {
			byte[] bytes = new byte[(int) remaining];
			movieFile.readFully(bytes);
			int end = 0;
			// Stops at the first NUL or at the end of the buffer, so a tag without a terminator is
			// still taken whole. The bytes e, n, 0, x give "en".
			while (end < bytes.length && bytes[end] != 0) {
				end++;
			}
			tag = new String(bytes, 0, end, "US-ASCII");
		}
	}

	public String getTag() {
		return tag;
	}

	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("tag", tag));
		return l;
	}

	@Override
	public String toString() {
		return "[" + atomType + "] tag=" + tag;
	}
}
