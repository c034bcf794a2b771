/*
 * Handles an application block: it logs the 4-byte application ID as hex and as characters, skips
 * the rest of the body, and reports the block size to the description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

import org.apache.log4j.Logger;

class Application implements Metadata {
	private static final Logger log = Logger.getLogger(Application.class);
	/**
	 * This is the byte count for each read, not an ID value; the ID is read one byte per pass.
	 */
	private final int APPLICATION_ID = 1;
	private int size;
	@SuppressWarnings("unused")
	ValidationService service;
	FlacDescriptionWriter writer;

	public Application(int sizeInBytes, ValidationService service) {
		size = sizeInBytes;
		this.service = service;
		writer = (FlacDescriptionWriter) service.getWriter();
	}

	@Override
	public void checkBlock(BitReader provider) throws IOException {
		log.trace("Application block: Checking data");
		String ID = "";
		String appName = "";
		for (int i = 0; i < 4; i++) {
			int letter = provider.bigEndianBytesAsInt(APPLICATION_ID);
			// Hex digits are not zero-padded, so byte 0x0A adds only "a" to the ID string.
			ID += Integer.toHexString(letter);
			appName += (char) letter;
		}
		log.trace("Application ID: " + ID + " Name " + appName);
		provider.skipBytes(size - 4);
		writer.writeApplicationBlock(size);
	}
}
