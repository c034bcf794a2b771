/*
 * Checks a subframe predicted with a fixed polynomial of the given order: it skips the raw warm-up
 * samples, then passes the residual to Residual.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.flac.audiodata.frametypes.Residuals.Residual;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public class Fixed implements AudioFrame {

private static final int RICE_TYPE = 2;
private int order;

	public Fixed(int order) {
		this.order = order;
	}

	@Override
	public void checkFrame(FrameInformation frameInfo,
			FlacValidationService service, BitReader bitReader) throws IOException {
		// Each warm-up sample is stored raw, one per order; at 16-bit depth with order 2 this
		// skips 32 bits.
		bitReader.skipBits(frameInfo.getBitDepth()*order);
		new Residual(order, bitReader.bitsAsInt(RICE_TYPE), frameInfo.getBlockSize()).check(bitReader);
	}

}
