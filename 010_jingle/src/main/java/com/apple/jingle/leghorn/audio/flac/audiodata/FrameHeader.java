/*
 * Walks the audio frames of a FLAC stream one after another, reading each frame header bit by bit
 * from the service's shared BitReader. It validates the header, hands a FrameInformation record to
 * the service, lets Subframe read the channel data, then checks the 16-bit footer CRC. check()
 * drives the loop, and init() must run first in each pass because doChecks, writeFrameInfo and
 * Subframe all use the fields it fills, channelCount among them. The first frame's sample rate and
 * blocking strategy become references that later frames are compared against, and the running
 * sample count goes to the service after every frame.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrameHeader {

    private static final Logger log = LoggerFactory.getLogger(FrameHeader.class);
    /**
     * Field widths in bits, read in this order by init().
     */
    private static final int SYNC_CODE = 14;
    private static final int RESERVED = 1;
    private static final int BLOCKING_STRATEGY = 1;
    private static final int BLOCK_SIZE = 4;
    private static final int SAMPLE_RATE = 4;
    private static final int CHANNEL_INDEX = 4;
    private static final int SAMPLE_SIZE = 3;

    /**
     * Indexed by the 4-bit block size code; -1 and -2 mark codes 6 and 7, where the real size
     * follows later in the header as an 8-bit or 16-bit value.
     */
    private static final int blockSizes[] = { 0, 192, 576, 1152, 2304, 4608, -1, -2, 256, 512, 1024, 2048, 4096, 8192,
            16384, 32768 };
    /**
     * Indexed by the 4-bit sample rate code, values in kHz; 12.0, 13.0 and 14.0 at codes 12 to 14
     * mark a rate stored at the end of the header.
     */
    private static final double sampleRates[] = { 0.0, 88.2, 176.4, 192.0, 8.0, 16.0, 22.05, 24.0, 32.0, 44.1, 48.0,
            96.0, 12.0, 13.0, 14.0, -1.0 };
    private static final String channels[] = { "1 channel: mono",
            "2 channels: left, right",
            "3 channels: left, right, center",
            "4 channels: left, right, back left, back right",
            "5 channels: left, right, center, back/surround left, back/surround right",
            "6 channels: left, right center, LFE, back/surround left, back/surround right", "7 channels: not defined",
            "8 channels: not defined", "left/side stereo: channel 0 is left, channel 1 is side (difference)",
            "right/side stereo: channel 0 is side (difference), channel 1 is right",
            "mid/side stereo: channel 0 is mid (average), channel 1 is side (difference)", "reserved" };
    private static final String subFrames[] = { "Undefined", "Constant", "Verbatim", "Fixed", "LPC" };
    /**
     * Indexed by the 3-bit sample size code; -1 marks codes 3 and 7.
     */
    private static final int sampleSizes[] = { 0, 8, 12, -1, 16, 20, 24, -1 };

    private int syncCode, frames, blockingStrategy, blockSize, channelIndex, channelCount;
    private int sampleSize, sampleNumber, frameCount, sampleFlag, header_crc;
    private int reserved1, reserved2, difference;
    private boolean fixedBlocking, referenceFixedBlocking; // BS == Blocking Strategy
    private String channelAssignment;
    private double sampleRate, referenceSampleRate;

    private FlacValidationService service;
    private FlacDescriptionWriter writer;
    private BitReader bitReader;

    public FrameHeader(int frames, FlacValidationService service) {
        this.frames = frames;
        this.service = service;
        this.bitReader = service.getBitReader();
        this.writer = service.getWriter();
    }

    public void check() throws IOException, AudioDescriptionException {

        long sampleCount = 0;
        Subframe subFrame = null;

        // The loop has no exit condition; it ends only when a called method throws.
        while (true) {

            this.init();
            this.doChecks();
            this.writeFrameInfo();

            subFrame = new Subframe(channelCount, service);
            subFrame.check();

            // FLAC zero-pads subframes to a byte boundary; pad() is called at that point, before
            // recording stops and the footer is read.
            bitReader.pad();
            bitReader.stopRecording();

            this.checkFrameFooter();

            this.frames++;
            // blockSize has already been resolved by init() to the real size, so for code 12 the
            // count grows by 4096 per frame.
            sampleCount += this.blockSize;
            service.setSampleCount(sampleCount);

        }

    }

    private void init() throws IOException {

        // Recording starts before the sync code, so the recorded span covers the whole header as
        // well as the subframes.
        bitReader.startRecording();

        this.syncCode = bitReader.bitsAsInt(SYNC_CODE);
        this.reserved1 = bitReader.bitsAsInt(RESERVED);
        this.blockingStrategy = bitReader.bitsAsInt(BLOCKING_STRATEGY);
        this.blockSize = blockSizes[bitReader.bitsAsInt(BLOCK_SIZE)];
        this.sampleRate = sampleRates[bitReader.bitsAsInt(SAMPLE_RATE)];
        this.channelIndex = bitReader.bitsAsInt(CHANNEL_INDEX);
        // Codes 11-15 are all reserved and share the last entry
        this.channelAssignment = channels[Math.min(channelIndex, channels.length - 1)];
        this.fixedBlocking = blockingStrategy == 0 ? true : false;
        this.sampleSize = sampleSizes[bitReader.bitsAsInt(SAMPLE_SIZE)];
        this.reserved2 = bitReader.bitsAsInt(RESERVED);

        // So we have a variable size and...
        if (blockingStrategy == 1) {
            // We decode the sampleNumber of the first sample
            // in the frame
            this.sampleNumber = this.decodeUTF();
            this.sampleFlag = 1;
        } else { // .. a fixed size so
            // We decode the frame number
            this.frameCount = this.decodeUTF();
        }

        // The *actual* blockSize follows at the end of the header
        // when the block size code is 6 or 7
        if (this.blockSize < 0) {
            // For code 7 the marker is -2, so two bytes are read; a stored 4095 yields a block
            // size of 4096.
            this.blockSize = getBlockSizeFromEndOfHeader(blockSize);
        }

        // The *actual* sampleRate follows at the end of the header
        // when the sample rate code is 12, 13 or 14
        if (this.sampleRate > 11 && this.sampleRate < 15) {
            // The range test works on the looked-up value, so it matches only the 12.0, 13.0 and
            // 14.0 markers, and real rates such as 16.0 or 44.1 fall outside it; it must come
            // after the block size read, since those bytes come first in the header.
            this.sampleRate = getSampleRateFromEndOfHeader(sampleRate);
        }

        // Eight bits of CRC check on the preceding bits of the header
        this.header_crc = bitReader.bigEndianBytesAsInt(1);

        // channelCount is just the number of channels
        if (channelIndex > 7 && channelIndex < channels.length - 1) {
            // 0-7 are substrings of "i+1 channels"
            // the rest are substrings of "2 channels"
            this.channelCount = 2;
        } else {
            // Codes 0 to 7 give one to eight independent channels; code 5, for example, gives 6.
            this.channelCount = channelIndex + 1;
        }

        // Index of the side (difference) channel, -1 when there is none
        if (this.channelIndex == 9) {
            // Right/side puts the side channel at index 0, while left/side and mid/side put it at
            // index 1.
            this.difference = 0;
        } else if (this.channelIndex == 8 || this.channelIndex == 10) {
            this.difference = 1;
        } else {
            this.difference = -1;
        }

        log.debug("Block size: " + this.blockSize + ", Blocking strategy: " + this.blockingStrategy + ", Sample Rate: "
                + this.sampleRate + "kHz, sampleSize: " + this.sampleSize + "\nChannels: " + this.channelCount
                + ", Channel assignment: " + this.channelAssignment);
    }

    /**
     * size is the -1 or -2 marker; the stored value is one less than the block size, so 1 is
     * added, and an 8-bit 191 gives 192.
     */
    private int getBlockSizeFromEndOfHeader(int size) throws IOException {

        if (size == -1) {
            return bitReader.bigEndianBytesAsInt(1) + 1;
        } else {
            return bitReader.bigEndianBytesAsInt(2) + 1;
        }

    }

    /**
     * rate is the table marker, not the code. Marker 12 reads kHz directly, 13 reads Hz (44100
     * gives 44.1) and 14 reads tens of Hz (4410 gives 44.1), so every branch returns kHz like the
     * table.
     */
    private double getSampleRateFromEndOfHeader(double rate) throws IOException {

        if (rate == 12) { // read 8 bit value in kHz
            return bitReader.bigEndianBytesAsInt(1);
        } else if (rate == 13) { // read 16 bit in Hz and divide by 1000
            return bitReader.bigEndianBytesAsInt(2) / 1000.0;
        } else { // 16-bit value (tens of Hz) divided by 100.0
            return bitReader.bigEndianBytesAsInt(2) / 100.0;
        }
    }

    /**
     * 16382 is the 14-bit pattern 11111111111110. The sync alert reports frameCount, which is only
     * updated in fixed-blocking frames, while the other alerts report frames.
     */
    private void doChecks() {

        // Check the value of the sync-code
        service.alertOnCondition(this.syncCode != 16382,
                MediaValidationCode.FLAC_INVALID_SYNC_CODE,
                new SimpleDictionary()
                        .add("frameCount", String.valueOf(this.frameCount))
                        .add("fileName", service.getFileName()));

        // Check for reserved-bit consistency
        service.alertOnCondition(reserved1 != 0 || reserved2 != 0,
                MediaValidationCode.FLAC_INVALID_SYNC_CODE_RESERVED_BIT,
                new SimpleDictionary()
                        .add("frames", String.valueOf(this.frames))
                        .add("fileName", service.getFileName()));

        // compares the current frame's sampleRate with that of the first frame
        if (this.frames == 0) {
            // Only the frame with frames == 0 sets the references, so every later frame is
            // compared with that first one, not with the frame before it.
            this.referenceSampleRate = this.sampleRate;
            this.referenceFixedBlocking = this.fixedBlocking;
        } else {
            // Check if the blocking strategy for this frame is the same as for the first
            // frame
            service.alertOnCondition(this.fixedBlocking != referenceFixedBlocking,
                    MediaValidationCode.FLAC_INCONSISTENT_BLOCKING_STRATEGY,
                    new SimpleDictionary()
                            .add("frames", String.valueOf(this.frames))
                            .add("fileName", service.getFileName()));

            // Check for changing sample rate
            service.alertOnCondition(this.sampleRate != referenceSampleRate,
                    MediaValidationCode.FLAC_INCONSISTENT_SAMPLE_RATE,
                    new SimpleDictionary()
                            .add("frames", String.valueOf(this.frames))
                            .add("fileName", service.getFileName()));
        }

    }

    /**
     * Reads FLAC's UTF-8-like coded number: the count of leading one bits gives the byte length,
     * the first byte supplies its remaining low bits, and each following byte adds 6 bits.
     */
    private int decodeUTF() throws IOException {

        int result = 0;
        int thisByte = 0;
        int bytes = 1;

        while (bitReader.bitsAsInt(1) == 1) {
            bytes++;
        }

        // A leading 0 means a single byte with 7 value bits, so 0x05 gives 5.
        if (bytes == 1) {
            return bitReader.bitsAsInt(7);

        } else {

            // bytes was one more than the count of leading ones; after this it equals that count,
            // which is the total byte length.
            bytes--;

            for (int i = 0; i < bytes; i++) {

                // The first byte has already used bytes + 1 bits on the ones and the closing zero,
                // so 8 - (bytes + 1) value bits remain. The bytes 0xC3 0xA9 give 3 from 00011,
                // then (3 << 6) + 41 = 233.
                if (i == 0) {
                    // The first byte contains the high order bits
                    // which can be absolutely anything
                    thisByte = bitReader.bitsAsInt(8 - (bytes + 1));
                } else {
                    // All bytes after the first produce the next 6
                    // bits of the number
                    thisByte = bitReader.bitsAsInt(8) & 0x3F;
                }
                // Shifting the still-zero result on the first pass changes nothing; after that,
                // each continuation byte, its 10 prefix masked off by 0x3F, fills the next 6 bits.
                result = result << 6;
                result += thisByte;
            }

        }

        return result;

    }

    /**
     * Called after stopRecording, so these two CRC bytes fall outside the recorded span and are
     * handed to processCRC.
     */
    private void checkFrameFooter() throws IOException, AudioDescriptionException {

        // Read the next 16 bits or 2 bytes
        int footer_crc = bitReader.bigEndianBytesAsInt(2);

        // And check with the CRC
        log.trace("Checking 16-bit CRC");
        bitReader.processCRC(footer_crc);
    }

    private void writeFrameInfo() {
        // sampleNumber is only updated in variable-blocking frames, so fixed-blocking frames pass
        // whatever value it last held, 0 if none.
        service.setFrameInfo(new FrameInformation(this.frames, this.blockingStrategy,
                this.blockSize, this.sampleRate, this.sampleSize, this.sampleNumber,
                this.channelCount, this.channelAssignment, this.header_crc, this.difference));
    }

    public int getFrame() {
        return this.frames;
    }

}
