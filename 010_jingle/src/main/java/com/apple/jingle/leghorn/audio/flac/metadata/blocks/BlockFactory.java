/*
 * Maps a FLAC metadata block type code to the checker that reads its body. Codes outside 0 to 6
 * yield null, so callers must filter them first, as MetaHeader does.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;

public class BlockFactory {

	public static Metadata getBlock(int blockType, int sizeInBytes, ValidationService service) {
		switch (blockType) {
		case 0:
			// Only StreamInfo needs the FLAC-specific service; this cast throws ClassCastException
			// for any other service type.
			return new StreamInfo((FlacValidationService)service);
		case 1:
			return new Padding(sizeInBytes, service);
		case 2:
			return new Application(sizeInBytes, service);
		case 3:
			return new SeekTable(sizeInBytes, service);
		case 4:
			return new VorbisComment(service);
		case 5:
			return new CueSheet(service);
		case 6:
			return new Picture(service, sizeInBytes);
		default:
			return null;
		}
	}
}
