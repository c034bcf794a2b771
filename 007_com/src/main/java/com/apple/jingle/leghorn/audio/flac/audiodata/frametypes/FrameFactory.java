/*
 * Maps a subframe type code to the checker that reads that subframe, and rejects reserved codes
 * with an AudioDescriptionException marked as corrupt audio.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata.frametypes;

import com.apple.jingle.leghorn.audio.flac.audiodata.AudioFrame;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.media.MediaValidationCode;

public class FrameFactory {
	public static AudioFrame getFrame(int type) throws AudioDescriptionException {
		if ( type == 0) {
			return new Constant();
		} else if(type == 1) {
			return new Verbatim();
		} else if (type > 1 && type < 8) {
			throw new AudioDescriptionException("SubFrame type is not defined or reserved. Type : " + type, MediaValidationCode.AUD_APPEARS_CORRUPT);
		} else if (type > 7 && type < 16) {
			// The low three bits give the fixed order, so codes 8 to 12 give orders 0 to 4, and 13
			// to 15 are rejected below.
			int order = type & 0x07;
			if (order <=4) {
				return new Fixed(order);
			}
			throw new AudioDescriptionException("SubFrame type is not defined or reserved. Type : " + type, MediaValidationCode.AUD_APPEARS_CORRUPT);
		} else if (type > 15 && type < 32) {
			throw new AudioDescriptionException("SubFrame type is not defined or reserved. Type : " + type, MediaValidationCode.AUD_APPEARS_CORRUPT);
		} 
		// Codes from 32 up reach here; the low five bits plus one give the LPC order, so code 40
		// gives order 9.
		int order = (type & 0x1f) + 1;
		return new LPC(order);
	}
}
