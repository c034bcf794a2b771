/*
 * Reads HRD parameters: a CPB count, two 4-bit scales, one Cpb entry per CPB, then four 5-bit
 * length fields. The constructor drives the reader in stream order, and each Cpb constructor
 * consumes its own fields from the same reader in between.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class HrdParameters {
	
	private final List<Cpb> cpbs;
	private int bitRateScale;
	private int cpbSizeScale;
	private final int initialCpbRemovalDelayLength;
	private final int cpbRemovalDelayLength;
	private final int dpbOutputDelayLength;
	private final int timeOffsetLength;

	public HrdParameters(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
		// The coded value is the count minus one, so a decoded 0 still yields one CPB.
		int cpbCount = reader.readUnsignedExponentialGolomb() + 1; // N.B. offset
		bitRateScale = reader.readBits(4);
		cpbSizeScale = reader.readBits(4);

		cpbs = new ArrayList<>(cpbCount);
		for(int schedSelIdx = 0; schedSelIdx < cpbCount; schedSelIdx++) {
			cpbs.add(new Cpb(reader, schedSelIdx));
		}

		// These three lengths are coded minus one, so a 5-bit 23 becomes 24 and the range is
		// 1..32. timeOffsetLength is stored as read, range 0..31.
		initialCpbRemovalDelayLength = reader.readBits(5) + 1;
		cpbRemovalDelayLength = reader.readBits(5) + 1;
		dpbOutputDelayLength = reader.readBits(5) + 1;
		timeOffsetLength = reader.readBits(5);
	}

	/**
	 * One CPB specification, read as the bit rate and size in unsigned Exp-Golomb form, then the
	 * constant bit rate flag.
	 */
	public class Cpb {
		private int bitRate;
		private int cpbSize;
		private final boolean cbr;

		Cpb(@Nonnull RawByteSequencePayloadReader reader, int index) throws IOException {
			bitRate = reader.readUnsignedExponentialGolomb();
			cpbSize = reader.readUnsignedExponentialGolomb();
			cbr = reader.readBoolean();
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + "[bitRate=" + bitRate + ", cpbSize=" + cpbSize + ", cbr=" + cbr + "]";
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[cpbs=" + cpbs + ", bitRateScale=" + bitRateScale + ", cpbSizeScale=" + cpbSizeScale +
				", initialCpbRemovalDelayLength=" + initialCpbRemovalDelayLength +
				", cpbRemovalDelayLength=" + cpbRemovalDelayLength +
				", dpbOutputDelayLength=" + dpbOutputDelayLength +
				", timeOffsetLength=" + timeOffsetLength + "]";
	}
}
