/*
 * Reads the two-byte header of an MPEG-2 descriptor, a tag byte and then a length byte, and by
 * default skips past the body. TargetBackgroundGridDescriptor and VideoStreamDescriptor call the
 * four-argument form with skipping turned off and read the body themselves. If the input holds
 * fewer body bytes than the length gives, an alert is added to the validation context with the
 * expected and actual counts.
 */
package com.apple.jingle.leghorn.mpeg2.packets.descriptors;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.apache.log4j.Logger;

public class Descriptor {
	private static final Logger logger = Logger.getLogger(Descriptor.class);

	/**
	 * Read as an unsigned byte, so 0 to 255; a tag missing from MAP_OF_DESCRIPTOR_TYPES yields a
	 * null type name in logs and alerts.
	 */
	int descriptorTag;
	/**
	 * Number of body bytes that follow the length byte, 0 to 255.
	 */
	int descriptorLength;

	public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, long positionInFile) throws IOException {
		parse(ctx, sdi, positionInFile, true);
	}

	/**
	 * With shouldSkipToEnd false, the pointer is left just after the length byte so the caller can
	 * read the body.
	 */
	public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi, long positionInFile, boolean shouldSkipToEnd)
			throws IOException {
		// Captured before the tag is read so it marks the descriptor's first byte; the log adds
		// positionInFile to it for an absolute position.
		long descriptorStartOffset = sdi.getFilePointer();
		descriptorTag = sdi.readUnsignedByte();
		String descriptorType = MPEG2Constants.MAP_OF_DESCRIPTOR_TYPES.get(descriptorTag);
		descriptorLength = sdi.readUnsignedByte();
		if (shouldSkipToEnd) {
			logger.debug(String.format("%d (%d): Skipping descriptor %d (%s) : %d bytes", descriptorStartOffset,
					positionInFile + descriptorStartOffset, descriptorTag, descriptorType, descriptorLength));
			// skipBytes can return fewer than requested: a length of 10 with 6 bytes left returns
			// 6 and raises the alert below rather than an exception.
			int actualSkippedBytes = sdi.skipBytes(descriptorLength);
			if (actualSkippedBytes != descriptorLength) {
				String msg = String.format("Need to skip %d bytes in descriptor (%s), but found only %d bytes before descriptor end",
					descriptorLength, descriptorType, actualSkippedBytes);
				ctx.addCheckAlert(descriptorStartOffset, MediaValidationCode.MPEG2_INSUFFICIENT_DESCRIPTOR_BYTES,
					MediaUtil.dictionary
						.add("message", msg)
						.add("offset", Long.toString(positionInFile))
						.add("length", Long.toString(descriptorLength))
						.add("type", descriptorType)
						.add("bytesSkipped", Integer.toString(actualSkippedBytes)));
			}
		}
	}
}
