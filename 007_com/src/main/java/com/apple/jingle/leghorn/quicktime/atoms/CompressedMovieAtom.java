/*
 * Stands for the compressed movie container, whose parse step reads nothing from the stream
 * because its contents live inside compressed data.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

/**
 * parseAtom neither reads bytes nor calls the superclass parse, so the stream position is left
 * where the caller put it.
 */
public class CompressedMovieAtom extends QTContainerAtom {

	/**
	 * Implementation-specific:
	 * Subatoms of cmov are not parsed here; they are in the compressed data.
	 */
	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
			throws IOException, QtFileCorruptException {
	}
}
