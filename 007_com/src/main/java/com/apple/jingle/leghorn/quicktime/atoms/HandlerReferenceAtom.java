/*
 * Reads five fixed fields after the common header: three four-character codes and two 32-bit flag
 * words. All remaining bytes of the atom then form the component name. The name's encoding depends
 * on the file type the parser reports. A QuickTime file whose first byte is a length that fits the
 * buffer is read as a length-prefixed ISO-8859-1 string; everything else is read as UTF-8 up to
 * the first NUL. The getters, getProperties and toString report the parsed values.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.List;

/**
 * The handler reference ('hdlr') atom: the component type and subtype that handle the media,
 * e.g. subtype "vide", "soun", "text", "clcp". A QuickTime file stores the name as a Pascal
 * string, an MPEG-4 file as a NUL-terminated string.
 */
public class HandlerReferenceAtom extends QTAtom {
	private String componentType;
	private String subtype;
	private String manufacturer;
	private long componentFlags;
	private long componentFlagsMask;
	/**
	 * Stays empty when the atom ends right after the flag words.
	 */
	private String componentName = "";

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		super.parseAtom(ctx, quickTimeParser, movieFile);
		componentType = BitstreamReader.readFourCC(movieFile);
		subtype = BitstreamReader.readFourCC(movieFile);
		manufacturer = BitstreamReader.readFourCC(movieFile);
		componentFlags = BitstreamReader.readU32(movieFile);
		componentFlagsMask = BitstreamReader.readU32(movieFile);

		// Counts the bytes from the pointer after the fixed fields to the atom end.
		long remaining = offset + size - movieFile.getFilePointer();
		if (remaining > 0) {
			byte[] name = new byte[(int) remaining];
			movieFile.readFully(name);
			// The length byte is read unsigned. Checking that it fits the buffer keeps new String
			// from reading past the data. The bytes 3, a, b, c give "abc". A length of 9 in a
			// 4-byte buffer falls through to the NUL-terminated path. With no parser, the NUL path
			// is always used.
			if (quickTimeParser != null && quickTimeParser.getQuickTimeFileType() == QuickTimeFile.Type.QuickTime
					&& (name[0] & 0xff) <= name.length - 1) {
				componentName = new String(name, 1, name[0] & 0xff, "ISO-8859-1");
			} else {
				int end = 0;
				// On the NUL path, a missing terminator takes every remaining byte as the name.
				while (end < name.length && name[end] != 0) {
					end++;
				}
				componentName = new String(name, 0, end, "UTF-8");
			}
		}
	}

	public String getComponentType() {
		return componentType;
	}

	public String getSubtype() {
		return subtype;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getComponentName() {
		return componentName;
	}

	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("componentType", componentType));
		l.add(new KeyValuePair("subtype", subtype));
		l.add(new KeyValuePair("manufacturer", manufacturer));
		l.add(new KeyValuePair("componentFlags", componentFlags));
		l.add(new KeyValuePair("componentFlagsMask", componentFlagsMask));
		l.add(new KeyValuePair("componentName", componentName));
		return l;
	}

	@Override
	public String toString() {
		return "[" + atomType + "] componentType=" + componentType + "; subtype=" + subtype + "; name=" + componentName;
	}
}
