/*
 * Reads and validates audio frames one after another from the service's bit reader. For each
 * frame, init parses the header fields in bit order, doChecks tests them against fixed rules and
 * against the first frame's values, writeFrameInfo publishes a FrameInformation to the service,
 * and Subframe then reads one subframe per channel using that published information. The reader
 * records from the sync code until the subframes end, and the 16-bit footer read after that is
 * passed to processCRC. All per-frame fields are overwritten on each pass, while the reference
 * sample rate and blocking strategy persist across frames.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

public class FrameHeader {

	private static final Logger log = Logger.getLogger(FrameHeader.class);
	/**
	 * Bit widths of the header fields, listed in the order init reads them.
	 */
	private static final int SYNC_CODE = 14;
	private static final int RESERVED = 1;
	private static final int BLOCKING_STRATEGY = 1;
	private static final int BLOCK_SIZE = 4;
	private static final int SAMPLE_RATE = 4;
	private static final int CHANNEL_INDEX = 4;
	private static final int SAMPLE_SIZE = 3;
	
	/**
	 * Indexed by the 4-bit block size code; the negative entries -1 and -2 mark that the size
	 * follows the coded number as an 8-bit or 16-bit value.
	 */
	private static final int[] blockSizes = {0,192,576,1152,2304,4608,-1,-2,256,512,1024,2048,4096,8192,16384,32768};
	/**
	 * Indexed by the 4-bit sample rate code, in kHz; 12, 13 and 14 are markers that init replaces
	 * with a value read after the coded number, and nothing else in the table falls between 11 and
	 * 15.
	 */
	private static final double[] sampleRates = {0,88.2,176.4,192,8,16,22.05,24,32,44.1,48,96,12,13,14,-1};
	/**
	 * Indexed by the 4-bit channel code; codes 11 to 15 are clamped onto the last entry.
	 */
	private static final String[] channels = {
		"1 channel: mono",
		"2 channels: left, right",
		"3 channels: left, right, center",
		"4 channels: left, right, back left, back right",
		"5 channels: left, right, center, back/surround left, back/surround right",
		"6 channels: left, right center, LFE, back/surround left, back/surround right",
		"7 channels: not defined",
		"8 channels: not defined",
		"left/side stereo: channel 0 is left, channel 1 is side (difference)",
		"right/side stereo: channel 0 is side (difference), channel 1 is right",
		"mid/side stereo: channel 0 is mid (average), channel 1 is side (difference)",
		"reserved"
	};
	private static final String[] subFrames = {
		"Undefined",
		"Constant", // 000000 = 0
		"Verbatim", // 000001 = 1
		"Fixed", // 001xxx = 8-12
		"LPC" // 1xxxxx = 32-63
	};
	/**
	 * Indexed by the 3-bit sample size code, in bits per sample.
	 */
	private static final int[] sampleSizes = {0,8,12,-1,16,20,24,-1};
	
	private int syncCode;
	private int frames;
	private int blockingStrategy;
	private int blockSize;
	private int channelIndex;
	private int channelCount;
	private int sampleSize;
	private int sampleNumber;
	private int frameCount;
	private int sampleFlag;
	private int header_crc;
	private int reserved1;
	private int reserved2;
	
	private boolean fixedBlocking;
	/**
	 * Captured together with referenceSampleRate from the frame with index 0 and compared against
	 * every later frame.
	 */
	private boolean referenceFixedBlocking;
	private String channelAssignment;
	private double sampleRate;
	private double referenceSampleRate;
	/**
	 * Channel index of the side channel, or -1; it reaches Subframe through FrameInformation.
	 */
	private int difference;
	
	private FlacValidationService service;
	private FlacDescriptionWriter writer;
	private BitReader bitReader;
	
	/**
	 * frames is the zero-based index of the first frame to read; the bit reader is the same one
	 * Subframe later gets from the service.
	 */
	public FrameHeader(int frames, FlacValidationService service){
		this.frames = frames;
		this.service = service;
		this.bitReader = service.getBitReader();
		this.writer = service.getWriter();
	}
	
	public void check() throws IOException, AudioDescriptionException {

		// Has no exit condition, so it ends only when one of the calls throws; each pass consumes
		// exactly one frame.
		for(;;) {
			init();
			doChecks();
			// Must run before Subframe is built, because Subframe.check reads the frame
			// information back from the service.
			writeFrameInfo();
			new Subframe(channelCount, service).check();
			bitReader.pad();
			bitReader.stopRecording();
			checkFrameFooter();
			// Incremented only after the footer, so every check and message of a frame uses that
			// frame's zero-based index.
			frames++;
		}
	}
	
	private void init() throws IOException {
		// Recording begins before the sync code so the recorded span covers the whole header.
		bitReader.startRecording();
		syncCode = bitReader.bitsAsInt(SYNC_CODE);
		reserved1 = bitReader.bitsAsInt(RESERVED);
		blockingStrategy = bitReader.bitsAsInt(BLOCKING_STRATEGY);
		blockSize = blockSizes[bitReader.bitsAsInt(BLOCK_SIZE)];
		sampleRate = sampleRates[bitReader.bitsAsInt(SAMPLE_RATE)];
		channelIndex = bitReader.bitsAsInt(CHANNEL_INDEX);
		channelAssignment = channels[Math.min(channelIndex, channels.length - 1)];

		fixedBlocking = blockingStrategy == 0;
		sampleSize = sampleSizes[bitReader.bitsAsInt(SAMPLE_SIZE)];
		reserved2 = bitReader.bitsAsInt(1);
		
		// Only the number for the current strategy is decoded; the other field keeps whatever an
		// earlier frame left in it, and only sampleNumber reaches FrameInformation.
		if (blockingStrategy == 1) {
			sampleNumber = decodeUTF();
			sampleFlag = 1;
		} else {
			frameCount = decodeUTF();
		}
		
		// The order of these reads is the order of the trailing bytes: block size first, then
		// sample rate, then the one-byte header CRC.
		if (blockSize < 0) {
			blockSize = getBlockSizeFromEndOfHeader(blockSize);
		}
		if (sampleRate > 11 && sampleRate < 15) {
			sampleRate = getSampleRateFromEndOfHeader(sampleRate);
		}
		header_crc = bitReader.bigEndianBytesAsInt(1);
		
		// This comparison is based on the value of the channels list types in stream info
		if (channelIndex > 7 && channelIndex < channels.length - 1) {
			channelCount = 2; // stereo subframes, only two subframes are present
		} else {
			// Codes 0 to 7 give the code plus one channels, so code 5 means six.
			channelCount = channelIndex + 1;
		}
		
		// Index of the side (difference) channel, -1 when there is none
		if (channelIndex == 9) difference = 0;
		else if (channelIndex == 8 || channelIndex == 10) difference = 1;  
		else difference = -1;
		
		log.debug("Block size: " + blockSize 
				+ ", Blocking strategy: " + blockingStrategy 
				+ ", Sample Rate: " + sampleRate + "kHz, sampleSize: " + sampleSize
				+ "\nChannels: " + channelCount + ", Channel assignment: " + channelAssignment);
	}
	
	/**
	 * Turns a block size marker into a size: -1 reads one byte, any other value two, and one is
	 * added, so a byte of 255 yields 256.
	 */
	private int getBlockSizeFromEndOfHeader(int size) throws IOException { 
		/** If the size is 6, then it should return an 8-bit value
		 * If the size is 7, then it should return a 16-bit value
		 */
		if (size == -1) return bitReader.bigEndianBytesAsInt(1) + 1;
		else return bitReader.bigEndianBytesAsInt(2) + 1;
	}

	/**
	 * Returns kHz for each marker: 12 uses a byte as is, 13 divides a 16-bit value by 1000 and 14
	 * by 100, so 44100 under 13 or 4410 under 14 both give 44.1.
	 */
	private double getSampleRateFromEndOfHeader(double rate) throws IOException {
		if (rate == 12) { 
			return bitReader.bigEndianBytesAsInt(1); // 8-bit value representing sample rate in kHz
		}
		if (rate == 13) {
			return bitReader.bigEndianBytesAsInt(2) / 1000.0; // 16-bit value representing sample rate in Hz
		}
		return bitReader.bigEndianBytesAsInt(2) / 100.0; // 16-bit value representing sample rate in tens of Hz
	}
	
	private void doChecks(){
		
		// Must be a frame header : check the 14-bit sync code to make sure it is correct: 11111111111110
		service.errorOn((syncCode != 0x3fFE), "Invalid sync code. Sync code bit sequence should be: 11111111111110 in frame " + frameCount);
		// Each errorOn condition is repeated here as a coded alert carrying the frame number in
		// the dictionary.
		service.alertOnCondition((syncCode != 0x3fFE), MediaValidationCode.FLAC_INVALID_SYNC_CODE, MediaUtil.dictionary.add("frameCount", String.valueOf(frameCount)));
		
		// Reserved bits
		service.errorOn(((reserved1 != 0) || (reserved2 != 0)), "Non-zero reserved bit. The bit immediately after the sync code is reserved and must be set to 0 in frame " + frames);
		service.alertOnCondition(((reserved1 != 0) || (reserved2 != 0)), MediaValidationCode.FLAC_INVALID_SYNC_CODE_RESERVED_BIT, MediaUtil.dictionary.add("frames", String.valueOf(frames)));
		
		/* Fixed/Variable Block Size Checks */
		if(frames == 0){
			// The first frame only records the references and is never compared.
			referenceSampleRate = sampleRate;
			referenceFixedBlocking = fixedBlocking;
		}else{
			service.errorOn((fixedBlocking != referenceFixedBlocking), "Blocking strategy must be the same across all frames: Frame " + frames);
			service.alertOnCondition((fixedBlocking != referenceFixedBlocking), MediaValidationCode.FLAC_INVALID_BLOCKING_STRATEGY, MediaUtil.dictionary.add("frames", String.valueOf(frames)));
			
			// A sample rate change is only a warning, while a blocking strategy change is an
			// error.
			service.warnOn((sampleRate != referenceSampleRate), "Warning: Sample rate changes in audiodata frame " + frames + ".");
			service.alertOnCondition((sampleRate != referenceSampleRate), MediaValidationCode.FLAC_INCONSISTENT_SAMPLE_RATE, MediaUtil.dictionary.add("frames", String.valueOf(frames)));
		}
	}
	
	/**
	 * Decodes the UTF-8 style coded frame or sample number.
	 * <p/>
	 * The number of leading one bits in the first byte gives the
	 * number of bytes used; a leading zero means a single byte with
	 * seven value bits. Every following byte contributes its low
	 * six bits:
	 * <br/>&nbsp;&nbsp;0xxxxxxx
	 * <br/>&nbsp;&nbsp;110xxxxx 10xxxxxx
	 * <br/>&nbsp;&nbsp;1110xxxx 10xxxxxx 10xxxxxx
	 * <br/>&nbsp;&nbsp;etc.
	 */
	private int decodeUTF() throws IOException {
		int bytes, result = 0, thisByte = 0;

		// Counts leading one bits; the loop also consumes the zero that ends them, so bytes ends
		// one above the count.
		for (bytes = 1; bitReader.bitsAsInt(1) == 1; bytes++) ;
		if (bytes == 1) return bitReader.bitsAsInt(7);

		// Now bytes is the total byte count and the first byte has 8 - (bytes + 1) value bits
		// left. For C3 81, two ones give bytes 2, the first byte yields its low five bits 3, the
		// second its low six bits 1, and the result is 3 * 64 + 1 = 193. Continuation bytes are
		// masked, not checked for their prefix.
		bytes--;
		for (int i = 0; i < bytes; i++) { // Append values in order
			if (i == 0) thisByte = bitReader.bitsAsInt(8 - (bytes + 1));
			else thisByte = (bitReader.bitsAsInt(8) & 0x3f);  // Grab the six bits
			result = (result << 6) + thisByte;
		}
		return result;
	}
	
	private void checkFrameFooter() throws IOException, AudioDescriptionException {
		// Read after recording stops, so the footer's own two bytes stay outside the recorded
		// span.
		int footer_crc = bitReader.bigEndianBytesAsInt(2);
		log.trace("Checking 16-bit CRC");
		bitReader.processCRC(footer_crc);
	}
	
	private void writeFrameInfo(){
		// sampleSize becomes the bitDepth that Subframe adjusts per channel.
		service.setFrameInfo(new FrameInformation(frames, blockingStrategy, blockSize, sampleRate, sampleSize, sampleNumber, channelCount, channelAssignment, header_crc, difference));
	}
	/**
	 * Returns the index of the next frame to read, since frames is incremented after each footer.
	 */
	public int getFrame(){ return frames; }

}
