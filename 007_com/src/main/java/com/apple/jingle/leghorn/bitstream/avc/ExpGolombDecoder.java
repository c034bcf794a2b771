package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.media.foundation.util.BitReader;

public class ExpGolombDecoder
{

	/**
	 * Decodes an Exp-Golomb value: counts the leading zero bits n up to the
	 * first one bit, then returns 2^n - 1 plus the value of the next n bits.
	 */
	public static long decode(BitReader bitReader) {
		// Starts at -1 because the loop update also runs for the closing one bit. For example,
		// bits 011 give n=1 and 1+1=2.
		int leadingZeroBits = -1;
		for (long currentBit = 0; currentBit == 0; leadingZeroBits++) {
			currentBit = bitReader.readBit();
		}
		return Math.round(Math.pow(2, leadingZeroBits)) - 1 + bitReader.readUBits(leadingZeroBits);
	}
}
