/*
 * Reads a target background grid descriptor: Descriptor.parse reads the header without skipping,
 * then four body bytes are split into a 14-bit horizontal size, a 14-bit vertical size and a 4-bit
 * aspect ratio code.
 */
package com.apple.jingle.leghorn.mpeg2.packets.descriptors;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class TargetBackgroundGridDescriptor extends Descriptor {

	int horizontalSize;
	int verticalSize;
	int aspectRatioInformation;

	@Override
	public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, long positionInFile) throws IOException {
		super.parse(ctx, sdi, positionInFile, false);

		// Four bytes are read whatever descriptorLength says, and 14 + 14 + 4 uses all 32 bits.
		byte[] b = new byte[4];
		sdi.readFully(b);
		BitReader bitReader = new BitReader(b);
		horizontalSize = (int) bitReader.readUBits(14);
		verticalSize = (int) bitReader.readUBits(14);
		aspectRatioInformation = (int) bitReader.readUBits(4);
	}
}
