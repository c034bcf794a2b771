/*
 * Parses a content light level info SEI payload into two unsigned 16-bit values, read in a fixed
 * order from the reader, and exposes them through toString and a dump child named
 * ContentLightLevelInfo.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions.sei;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

public class ContentLightLevelInfoSeiMessage implements DataDumpable {
	// SEI MESSAGE: CONTENT LIGHT LEVEL INFO
	
	private final int maxContentLightLevel;		// u(16)
	private final int maxPicAverageLightLevel;	// u(16)
	
	/**
	 * Consumes exactly 32 bits: the first 16 become maxContentLightLevel and the next 16 become
	 * maxPicAverageLightLevel, so reordering the reads would swap the two values.
	 */
	public ContentLightLevelInfoSeiMessage(RawByteSequencePayloadReader reader) throws IOException {
		// Read the maxContentLightLevel:
		this.maxContentLightLevel= reader.readBits(16);
		
		// Read the maxPicAverageLightLevel:
		this.maxPicAverageLightLevel= reader.readBits(16);
	}
	
	@Override
	public String toString() {
		return "ContentLightLevelInfoSeiMessage[maxContentLightLevel=" + this.maxContentLightLevel + ", maxPicAverageLightLevel=" + this.maxPicAverageLightLevel + "]";
	}
	
	@Override
	public void dumpData(DataDump dump) {
		// Writes both values under a child node so they nest beneath the caller's dump.
		dump= dump.child("ContentLightLevelInfo");
		
		dump.write("maxContentLightLevel", Integer.valueOf(this.maxContentLightLevel));
		dump.write("maxPicAverageLightLevel", Integer.valueOf(this.maxPicAverageLightLevel));
	}
}
