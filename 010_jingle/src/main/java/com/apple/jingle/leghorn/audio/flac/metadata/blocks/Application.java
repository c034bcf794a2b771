/*
 * Reads an APPLICATION metadata block: logs the 4-byte application ID, skips the rest of the body
 * and reports the block size to the description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class Application implements Metadata{
	private static final Logger log = LoggerFactory.getLogger(Application.class);
	private final int APPLICATION_ID = 1;
	
	private int size;
	
	ValidationService service;
	FlacDescriptionWriter writer;

	public Application(int sizeInBytes, ValidationService service) {
		this.size = sizeInBytes;
		this.service = service;
		this.writer = (FlacDescriptionWriter)service.getWriter();
	}

	@Override
	public void checkBlock(BitReader provider) throws IOException{
		log.trace("Application block: Checking data");
		
		// Only the ID is read from the Application block, from its first 4 bytes
		
		String ID = "";
		String appName = "";
		
		// Each byte adds its hex digits without zero padding (0x0A gives "a") and its character to
		// the name; both strings are only logged.
		for (int i = 0; i < 4; ++i) {
			int letter = provider.bigEndianBytesAsInt(1);
			ID += Integer.toHexString(letter);
			appName +=(char)letter;
		}
		
		log.trace("Application ID: " + ID + " Name " + appName);
		
		// Now skip the rest of the block
		provider.skipBytes(size-4);
		// By now the whole declared length has been consumed, four ID bytes plus size-4 skipped,
		// so the reader is at the next header and the writer gets the full size.
		writer.writeApplicationBlock(size);
	}

}
