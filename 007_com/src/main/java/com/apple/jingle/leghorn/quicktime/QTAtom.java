/*
 * Base for atoms whose body starts with a one-byte version and three flag bytes. parseAtom reads
 * those four bytes from the current input position, and getProperties appends them, with the size,
 * to the superclass properties.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

public abstract class QTAtom extends Atom {

	/**
	 * Stays -1 until parseAtom has read the version byte.
	 */
	int version = -1;
	byte[] flags = new byte[3];

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
		// The version byte is read before the three flag bytes, and readFully fills all three of
		// them.
		version = BitstreamReader.readU8(movieFile);
		movieFile.readFully(flags);
	}

	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> properties = super.getProperties();
		properties.add(new KeyValuePair("version", version + ""));
		properties.add(new KeyValuePair("flags", bytesAsHex(flags)));
		properties.add(new KeyValuePair("size", size));
		return properties;
	}

	@Override
	public String toString() {
		return "[" + atomType + "] ";
	}

	public int getVersion() {
		return version;
	}

	public byte[] getFlags() {
		return flags;
	}
}
