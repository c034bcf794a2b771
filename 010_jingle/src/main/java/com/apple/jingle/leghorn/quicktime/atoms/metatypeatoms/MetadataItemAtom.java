/*
 * Holds one metadata item's key number and parses every child atom inside it as a DataAtom,
 * whatever type code the child carries. The key comes from the item list that creates it.
 */
package com.apple.jingle.leghorn.quicktime.atoms.metatypeatoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class MetadataItemAtom extends QTContainerAtom {
	private long keyNumber;

	/**
	 * The constructor is package-private, so items come from parsing code in this package, such as
	 * the item list, which passes the key it read from the child header.
	 */
	MetadataItemAtom(long keyNumber) {
		this.keyNumber = keyNumber;


	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
						

        // The loop stops once fewer than 8 bytes remain in this atom. Each child's parse begins
        // just after its size and type.
        while (movieFile.getFilePointer() < offset + size - 8) {
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile);
			String type = BitstreamReader.readFourCC(movieFile);

			Atom atom = new DataAtom();
            atom.setAttributes(offset, size, type);
            atom.setParent(this);
            atom.parseAtom(ctx, quickTimeParser, movieFile);
            atoms.add(atom);
        }
	}

	public long getKeyNumber() {
		return keyNumber;
	}
}
