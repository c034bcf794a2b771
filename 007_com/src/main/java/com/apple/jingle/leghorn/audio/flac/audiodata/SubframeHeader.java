/*
 * Reads the header that opens each subframe, a zero bit, a 6-bit type and a wasted-bits count, and
 * reports a nonzero first bit to the service.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

public class SubframeHeader {

	private static final Logger log = Logger.getLogger(SubframeHeader.class);
	private static final int ZERO_BIT_PADDING = 1;
	private static final int SUBFRAME_TYPE = 6;
	private static final int WASTED_BITS_PER_SAMPLE_FLAG = 1;
	
	private int subFrameType;
	private int wastedBitsPerSample;
	
	/**
	 * Expects the reader at the start of a subframe and leaves it at the first bit of the subframe
	 * body.
	 */
	public void init(FlacValidationService service, BitReader bitReader) throws IOException {
		int firstBit = bitReader.bitsAsInt(1);
		service.errorOn((firstBit != 0), "First bit in sub-frame headers must be zero to prevent sync fooling.");
		service.alertOnCondition((firstBit != 0), MediaValidationCode.FLAC_INVALID_SUBFRAME_HEADER_BIT, MediaUtil.dictionary);
		
		// The raw type code, which Subframe passes to FrameFactory to choose a checker.
		subFrameType = bitReader.bitsAsInt(SUBFRAME_TYPE);
		// With a flag of 1, each zero adds one and the closing one is consumed, so 0 0 1 gives 3;
		// a flag of 0 reads nothing more.
		wastedBitsPerSample = bitReader.bitsAsInt(WASTED_BITS_PER_SAMPLE_FLAG);
		// Wasted bits are unary coded: count the zeros up to the terminating one
		if (wastedBitsPerSample == 1) {
			while (bitReader.bitsAsInt(1) == 0) wastedBitsPerSample++;
		}
		log.trace("Subframe type: " + subFrameType);
	}
	
	public int getSubFrameType(){ return subFrameType; }
	public int getWastedBitsPerSample(){ return wastedBitsPerSample; }
}
