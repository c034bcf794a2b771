/*
 * Reads a video stream descriptor: Descriptor.parse reads the header without skipping, then a flag
 * byte is read and unpacked, followed by profile, chroma and frame rate extension fields only for
 * descriptors not limited to MPEG-1.
 */
package com.apple.jingle.leghorn.mpeg2.packets.descriptors;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class VideoStreamDescriptor extends Descriptor {

	int multipleFrameRateFlag;
	int frameRateCode;
	int mpeg1OnlyFlag;
	int constrainedParameterFlag;
	int stillPictureFlag;

	int profileAndLevelIndication;
	int chromeFormat;
	int frameRateExtensionFlag;

	@Override
	public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, long positionInFile) throws IOException {
		super.parse(ctx, sdi, positionInFile, false);

		// The first byte is always read; the second and third bytes are read only when
		// mpeg1OnlyFlag is 0.
		byte[] b = new byte[1];
		sdi.readFully(b);
		// The field widths 1 + 4 + 1 + 1 + 1 fill the single byte exactly.
		BitReader bitReader = new BitReader(b);
		multipleFrameRateFlag = (int) bitReader.readUBits(1);
		frameRateCode = (int) bitReader.readUBits(4);
		mpeg1OnlyFlag = (int) bitReader.readUBits(1);
		constrainedParameterFlag = (int) bitReader.readUBits(1);
		stillPictureFlag = (int) bitReader.readUBits(1);

		// When the flag is 1, profileAndLevelIndication, chromeFormat and frameRateExtensionFlag
		// keep their earlier values, which are 0 on a new instance.
		if (mpeg1OnlyFlag == 0) {
			byte[] b2 = new byte[2];
			sdi.readFully(b2);
			bitReader = new BitReader(b2);
			// The widths 8 + 2 + 1 + 5 fill the two bytes exactly.
			profileAndLevelIndication = (int) bitReader.readUBits(8);
			chromeFormat = (int) bitReader.readUBits(2);
			frameRateExtensionFlag = (int) bitReader.readUBits(1);
			bitReader.readUBits(5); // 5 "reserved" bits
		}
	}
}
