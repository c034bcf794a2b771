/*
 * Reads the chain of metadata blocks, one header at a time, until a header carries the last-block
 * flag. Each header gives a type and a byte length. Types 0 to 6 go to a handler from
 * BlockFactory, which consumes the body. Any other type is reported as an error and its body is
 * skipped by length, so the next header is still found. The last-block flag is kept between
 * headers and ends the loop.
 */
package com.apple.jingle.leghorn.audio.flac.metadata;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.blocks.BlockFactory;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

public class MetaHeader {

	private static final Logger log = Logger.getLogger(MetaHeader.class); 
	
	private static final int LAST_BLOCK_FLAG = 1;
	private static final int BLOCK_TYPE = 7;
	private static final int SIZE_BYTES = 3;
	
	/**
	 * Starts at 0 so check enters its loop; once a header sets it to 1, any later call to check
	 * returns at once.
	 */
	private int lastBlockFlag = 0;
	private int blockType;
	private int sizeInBytes;
	
	/**
	 * Counts only blocks of a valid type, so the number in the invalid-type message is how many
	 * valid blocks came before it.
	 */
	private int block = 0;
	ValidationService service;
	FlacDescriptionWriter writer;
	
	public MetaHeader(ValidationService service) {
		this.service = service;
		writer = (FlacDescriptionWriter) service.getWriter();
	}

	public void check() throws IOException, AudioDescriptionException {
		while (lastBlockFlag != 1) {
			log.trace("New metadata block");
			initializeAndCheck();
		}
	}

	private void init(BitReader bitReader) throws IOException {
		lastBlockFlag = bitReader.bitsAsInt(LAST_BLOCK_FLAG);
		blockType = bitReader.bitsAsInt(BLOCK_TYPE);
		// The length is a 3-byte big-endian value, so a block body can be at most 16777215 bytes.
		sizeInBytes = bitReader.bigEndianBytesAsInt(SIZE_BYTES);
		log.trace("last block flag is " + lastBlockFlag + " size " + 
				sizeInBytes + " type " + blockType);
	}

	private void checkHeader(BitReader bitReader) throws IOException, AudioDescriptionException {
		if (blockType > 6){
			service.errorOn(true, 
					"Invalid block type: " + blockType + " in metadata header for block #" + block + ". 0 through 6 allowed");
			service.alertOnCondition(true, MediaValidationCode.FLAC_BLOCK_TYPE_INVALID, MediaUtil.dictionary.add("blockType", String.valueOf(blockType)).add("block", String.valueOf(block)));
			bitReader.skipBytes(sizeInBytes);
		} else {
			checkBlock(bitReader);
		}
	}

	private void initializeAndCheck() throws IOException, AudioDescriptionException {
		BitReader bitReader = service.getBitReader();
		init(bitReader);
		checkHeader(bitReader);
	}

	private void checkBlock(BitReader bitReader) throws IOException, AudioDescriptionException {
		block++;
		BlockFactory.getBlock(blockType, sizeInBytes, service).checkBlock(bitReader);
	}

}
