/*
 * Chunk offset table with 64-bit entries. Parsing is inherited unchanged, and only the entry
 * reader is replaced so each offset is read as an unsigned 64-bit value instead of a 32-bit one.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class ChunkOffset64Atom extends ChunkOffsetAtom {

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
		super.parseAtom(ctx, quickTimeParser, movieFile);
	}

	@Override
	protected void readChunkOffsetTable(BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
		// Reads exactly numberOfEntries values, the count the base parseAtom has already read.
		for (int i=0;i<numberOfEntries;i++) {
			chunkOffsetTable.add(BitstreamReader.readU64(movieFile));
		}
	}

}
