/*
 * Reads VUI timing information, consuming 65 bits: a 32-bit unit count per tick, a 32-bit time
 * scale, then the fixed frame rate flag. The fields never change after construction. dumpData
 * exposes them under fixed names for toString through StringDataDump and for diff through
 * MapDataDump.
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

public class TimeInfo implements DataDumpable, DataDiffable<TimeInfo> {
	
	private final int numUnitsInTick;
	private final int timeScale;
	private final boolean fixedFrameRate;

	public TimeInfo(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
		// The two 32-bit reads must come before the flag, matching the stream order.
		numUnitsInTick = reader.readBits(32);
		timeScale = reader.readBits(32);
		fixedFrameRate = reader.readBoolean();
	}
	
	@Override
	public String toString() {
		return StringDataDump.toString(this);
	}

	@Override
	public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull TimeInfo compareTo) {
		MapDataDump.diff(diffs, prefix, this, compareTo);
	}

	@Override
	public void dumpData(@Nonnull DataDump dump) {
		dump.write("numUnitsInTick", numUnitsInTick)
				.write("timeScale", timeScale)
				.write("fixedFrameRate", fixedFrameRate);
	}
}
