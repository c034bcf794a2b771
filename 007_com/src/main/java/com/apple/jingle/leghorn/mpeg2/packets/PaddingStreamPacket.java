/*
 * Skips a padding packet by scanning forward to the next start code through MPEG2MediaReader,
 * without reading the PES header or using the stored length, and always reports success.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.MPEG2MediaReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class PaddingStreamPacket extends PESPacket {

	@Override
	public boolean parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
		MPEG2MediaReader.skipToNextStartCode(sdi);
		return true;
	}
}
