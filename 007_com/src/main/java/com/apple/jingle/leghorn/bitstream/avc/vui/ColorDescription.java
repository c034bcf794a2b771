/*
 * Reads the VUI colour description as three 8-bit codes, in this order: colour primaries, transfer
 * characteristics and matrix coefficients. The fields are assigned only in the constructor.
 * dumpData lists them under fixed names, which StringDataDump uses for toString and MapDataDump
 * uses for diff.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class ColorDescription implements DataDumpable, DataDiffable<ColorDescription> {
	private int colorPrimaries;
    private int transferCharacteristics;
    private int matrixCoefficients;

    /**
     * Consumes exactly 24 bits, so the reader must sit at the first of the three codes.
     */
    public ColorDescription(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
        colorPrimaries = reader.readBits(8);
        transferCharacteristics = reader.readBits(8);
        matrixCoefficients = reader.readBits(8);
    }

	@Override
	public String toString() {
		return StringDataDump.toString(this);
	}

	@Override
	public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull ColorDescription compareTo) {
		MapDataDump.diff(diffs, prefix, this, compareTo);
	}

	@Override
	public void dumpData(@Nonnull DataDump dump) {
    	dump.write("colorPrimaries",
						colorPrimaries)
				.write("transferCharacteristics",
						transferCharacteristics)
				.write("matrixCoefficients",
						matrixCoefficients);
	}
}
