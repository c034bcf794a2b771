/*
 * Reads a c608 captioning sample and keeps its payload bytes. Parsing skips the 4-byte length,
 * checks the cdat tag and then reads the remaining bytes. verifySample compares that payload
 * length with a byte budget derived from the sample duration.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class CaptioningSample extends BaseSample {
	private byte bytes[];

	@Override
	public void parseSample(BaseParser parser, SeekableDataInput input, SampleTableAtom.SampleCursor cursor) throws IOException {
		super.parseSample(parser, input, cursor);

		// Any other sample description format is rejected before any tag bytes are read.
		if (!cursor.getSampleDescription().getDataFormat().equals("c608")) {
			throw new IllegalArgumentException("Unknown data format when parsing captioning: " + cursor.getSampleDescription().getDataFormat());
		}

		// Checks the four tag bytes c, d, a, t in stream order through parser.always.
		parser.always(input.readByte(), (byte)'c');
		parser.always(input.readByte(), (byte)'d');
		parser.always(input.readByte(), (byte)'a');
		parser.always(input.readByte(), (byte)'t');
		
		// Subtracts the 4-byte length and the 4-byte tag: a sample length of 20 leaves 12 payload
		// bytes.
		long payloadLength= cursor.getSampleLength() - 8;
		
		if (payloadLength < 0 || payloadLength > Integer.MAX_VALUE) {
			throw new IOException("Invalid captioning sample length: " + cursor.getSampleLength());
		}
		
		this.bytes= new byte[(int)payloadLength];
		input.readFully(this.bytes);
	}

	public byte[] getBytes() {
		return this.bytes;
	}

	public boolean verifySample(SampleTableAtom.SampleCursor cursor, MediaHeaderAtom mhdr) {	
		// Counts 1/30-second units in the duration and allows two bytes per unit. With timescale
		// 30000 and duration 3003, this is 3003/1000 = 3 units, so the limit is 6 bytes.
		long readAheadLength= (cursor.getSampleDuration() / (mhdr.getTimeScale() / 30)) * 2;
		
		return readAheadLength >= bytes.length; 
	}
}
