/*
 * Contract for subframe body checkers, which Subframe selects by type and calls with the current
 * frame information once the subframe header has been read.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public interface AudioFrame {
	public abstract void checkFrame(FrameInformation frameInfo, FlacValidationService service, BitReader bitReader) throws IOException;
}
