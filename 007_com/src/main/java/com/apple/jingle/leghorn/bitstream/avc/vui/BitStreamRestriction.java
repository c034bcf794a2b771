/*
 * Holds the bitstream restriction fields of the VUI, read once in the constructor and never
 * changed afterwards. The constructor consumes one flag and then six unsigned Exp-Golomb values in
 * a fixed order. The reader must therefore be positioned at the start of this structure, and it is
 * left just after it. dumpData names every field, and toString and diff delegate to StringDataDump
 * and MapDataDump with this object.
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

public class BitStreamRestriction implements DataDumpable, DataDiffable<BitStreamRestriction> {
	
	private final boolean motionVectorsOverPicBoundaries;
	private final int maxBytesPerPicDenom;
	private final int maxBitsPerMbDenom;
	private final int log2MaxMvLengthHorizontal;
	private final int log2MaxMvLengthVertical;
	private final int maxNumReorderFrames;
	private final int maxDecFrameBuffering;

	public BitStreamRestriction(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
		// The reads must follow the bitstream order; swapping any two lines would misassign that
		// field and every field after it.
		motionVectorsOverPicBoundaries = reader.readBoolean();
		maxBytesPerPicDenom = reader.readUnsignedExponentialGolomb();
		maxBitsPerMbDenom = reader.readUnsignedExponentialGolomb();
		log2MaxMvLengthHorizontal = reader.readUnsignedExponentialGolomb();
		log2MaxMvLengthVertical = reader.readUnsignedExponentialGolomb();
		maxNumReorderFrames = reader.readUnsignedExponentialGolomb();
		maxDecFrameBuffering = reader.readUnsignedExponentialGolomb();
	}

	@Override
	public String toString() {
		return StringDataDump.toString(this);
	}

	@Override
	public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull BitStreamRestriction compareTo) {
		MapDataDump.diff(diffs, prefix, this, compareTo);
	}

	/**
	 * A newly added field must also be written here to take part in the dump that toString and
	 * diff are given.
	 */
	@Override
	public void dumpData(@Nonnull DataDump dump) {
		dump.write("motionVectorsOverPicBoundaries", motionVectorsOverPicBoundaries)
				.write("maxBytesPerPicDenom", maxBytesPerPicDenom)
				.write("maxBitsPerMbDenom", maxBitsPerMbDenom)
				.write("log2MaxMvLengthHorizontal", log2MaxMvLengthHorizontal)
				.write("log2MaxMvLengthVertical", log2MaxMvLengthVertical)
				.write("maxNumReorderFrames", maxNumReorderFrames)
				.write("maxDecFrameBuffering", maxDecFrameBuffering);
	}
}
