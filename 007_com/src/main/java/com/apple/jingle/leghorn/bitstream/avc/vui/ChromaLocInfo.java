/*
 * Reads the chroma sample location for the top field and then the bottom field as two unsigned
 * Exp-Golomb values, and shows both in toString.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class ChromaLocInfo {
	private final int topField;
	private final int bottomField;

	public ChromaLocInfo(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
		topField = reader.readUnsignedExponentialGolomb();
		bottomField = reader.readUnsignedExponentialGolomb();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[topField=" + topField + ", bottomField=" + bottomField + "]";
	}
}
