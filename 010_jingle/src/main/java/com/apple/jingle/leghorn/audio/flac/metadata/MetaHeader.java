/*
 * Walks the chain of FLAC metadata blocks, reading each block header and passing the block body to
 * a checker for its type. check loops until a header carries the last-block flag. Each pass takes
 * the bit reader from the service and uses init to read the 1-bit flag, 7-bit type and 24-bit
 * length. checkHeader then either alerts and skips an unknown type or lets the BlockFactory
 * handler consume the body. The reader must sit at the first metadata header when check is called,
 * and the header fields are shared state overwritten on every pass.
 */
package com.apple.jingle.leghorn.audio.flac.metadata;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.blocks.BlockFactory;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MetaHeader {
	private static final Logger log = LoggerFactory.getLogger(MetaHeader.class);
	
	private static final int LAST_BLOCK_FLAG = 1;
	private static final int BLOCK_TYPE = 7;
	private static final int SIZE_BYTES = 3;
	
	private int lastBlockFlag = 0;
	private int blockType;
	private int sizeInBytes;
	/**
	 * Counts only blocks with a valid type, so the value in an invalid-type alert is the number of
	 * valid blocks read before it.
	 */
	private int block = 0;
	ValidationService service;
	FlacDescriptionWriter writer;
	
	public MetaHeader(ValidationService service) {
		this.service = service;
		this.writer = (FlacDescriptionWriter)service.getWriter();
	}

	public void check() throws IOException, AudioDescriptionException{
		// Check each block until the last block flag is set
		
		while (lastBlockFlag != 1) {
			log.trace("New metadata block");
			initializeAndCheck();
		}
	}


	private void init(BitReader bitReader) throws IOException{
		lastBlockFlag = bitReader.bitsAsInt(LAST_BLOCK_FLAG);
		blockType = bitReader.bitsAsInt(BLOCK_TYPE);
		sizeInBytes = bitReader.bigEndianBytesAsInt(SIZE_BYTES);

		log.trace("last block flag is " + lastBlockFlag + " size " + sizeInBytes + " type " + blockType);
	}

	/**
	 * Types above 6 would make BlockFactory return null, so they are skipped here by their
	 * declared length, which keeps the reader aligned on the next header.
	 */
	private void checkHeader(BitReader bitReader) throws IOException,
			AudioDescriptionException {
		
		// check if we have a invalid block type
		// types 127, and 7-126 are invalid, 0-6 are valid
		if (blockType > 6) {
			service.alertOnCondition(true, MediaValidationCode.FLAC_BLOCK_TYPE_INVALID,
					new SimpleDictionary().
					add("blockType", String.valueOf(blockType)).
					add("block", String.valueOf(block)).
					add("fileName", service.getFileName()));
			
			//We need to read the rest of the block and throw away its content
			bitReader.skipBytes(sizeInBytes);
		}
		else {
			checkBlock(bitReader);
		}
		
	}
	
	private void initializeAndCheck() throws IOException, AudioDescriptionException {
		// The reader is fetched again on every pass, so each header is read from whatever reader
		// the service returns at that moment.
		BitReader bitReader = service.getBitReader();
		init(bitReader);
		checkHeader(bitReader);
	}

	private void checkBlock(BitReader bitReader) throws IOException, AudioDescriptionException {
		++block;
		BlockFactory.getBlock(blockType, sizeInBytes, service).checkBlock(bitReader);
	}

}
