/*
 * Checks an uncompressed subframe by skipping every raw sample, bit depth times block size, so
 * 4096 samples at 16 bits move the reader 65536 bits.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public class Verbatim implements AudioFrame {
	@Override
	public void checkFrame(FrameInformation frameInfo,
			FlacValidationService service, BitReader bitReader) throws IOException {
		bitReader.skipBits(frameInfo.getBitDepth()*frameInfo.getBlockSize());
	}

}
