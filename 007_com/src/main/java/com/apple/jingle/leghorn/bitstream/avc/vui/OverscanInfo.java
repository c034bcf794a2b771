/*
 * Holds the single overscan flag read from the reader; toString prints OverscanInfo[appropriate]
 * when the flag is set and OverscanInfo[] otherwise.
 */
package com.apple.jingle.leghorn.bitstream.avc.vui;

import com.apple.jingle.leghorn.bitstream.avc.RawByteSequencePayloadReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class OverscanInfo {
	
	private final boolean overscanAppropriate; 

	public OverscanInfo(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
		overscanAppropriate =  reader.readBoolean();
	}
	
	public boolean isOverscanAppropriate() {
		return overscanAppropriate;
	}
	
	@Override
	public String toString() {
		return "OverscanInfo[" + (overscanAppropriate ? "appropriate" : "") + "]";
	}
}
