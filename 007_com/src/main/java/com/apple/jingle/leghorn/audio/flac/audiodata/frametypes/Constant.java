/*
 * Handles a subframe that holds one sample value for the whole block; checking it consumes only
 * that one sample, bit depth bits wide, so the reader lands on what follows.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public class Constant implements AudioFrame {

	@Override
	public void checkFrame(FrameInformation frameInfo,
			FlacValidationService service, BitReader bitReader) throws IOException {
		bitReader.skipBits(frameInfo.getBitDepth());
	}

}
