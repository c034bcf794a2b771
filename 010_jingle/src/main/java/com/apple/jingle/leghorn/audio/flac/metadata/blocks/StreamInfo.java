/*
 * Parses the 34-byte STREAMINFO block into fields, alerts on out-of-range block sizes, a zero
 * sample rate, the channel count and the bit depth, and then records a StreamInformation on the
 * shared FlacValidationService. The service may hold only one StreamInformation, so a second
 * STREAMINFO block in the same stream makes checkBlock throw. init must run before any check,
 * because every check reads the fields it fills.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.StreamInformation;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

/**
 * STREAMINFO metadata block parser according to FLAC specification.
 * 
 */
class StreamInfo implements Metadata {

    /* Sizes of fields: block and frame sizes in bytes, the following fields in bits, MD5 in bytes */
    private static final int MIN_BLOCK_SIZE = 2;
    private static final int MAX_BLOCK_SIZE = 2;
    private static final int MIN_FRAME_SIZE = 3;
    private static final int MAX_FRAME_SIZE = 3;
    /**
     * Sample rate, channels, bits per sample and total samples together take 20 + 3 + 5 + 36 = 64
     * bits, so these bit reads end back on a byte boundary before the MD5 bytes.
     */
    private static final int SAMPLE_RATE = 20;
    private static final int CHANNEL_COUNT = 3;
    private static final int BITS_PER_SAMPLE = 5;
    private static final int TOTAL_SAMPLES = 36;
    private static final int MD_5_BYTES = 16;
    /**
     * Filled by init and copied into StreamInformation. They hold decoded values, so channels and
     * bitDepth already include the +1.
     */
    private int minBlock;
    private int maxBlock;
    private int minFrame;
    private int maxFrame;
    private int sampleRate;
    private int channels;
    private int bitDepth;
    private long samples;
    private String MD5;
    private FlacValidationService service;
    private FlacDescriptionWriter writer;

    public StreamInfo(FlacValidationService service) {
        this.service = service;
        this.writer = this.service.getWriter();
    }

    /**
     * Reads the whole block in field order. The 2- and 3-byte sizes are read big-endian by bytes,
     * and the packed fields that follow are read by bit count.
     */
    private void init(BitReader bitReader) throws IOException {
        minBlock = bitReader.bigEndianBytesAsInt(MIN_BLOCK_SIZE);
        maxBlock = bitReader.bigEndianBytesAsInt(MAX_BLOCK_SIZE);
        minFrame = bitReader.bigEndianBytesAsInt(MIN_FRAME_SIZE);
        maxFrame = bitReader.bigEndianBytesAsInt(MAX_FRAME_SIZE);
        sampleRate = bitReader.bitsAsInt(SAMPLE_RATE);
        // The channel count and the bit depth are stored minus one, so a raw value of 1 means 2
        // channels.
        channels = bitReader.bitsAsInt(CHANNEL_COUNT) + 1;
        bitDepth = bitReader.bitsAsInt(BITS_PER_SAMPLE) + 1;
        samples = bitReader.bitsAsLong(TOTAL_SAMPLES);
        // Reset before the loop so that the result holds only this block's 16 bytes.
        MD5 = "";
        for (int i = 0; i < MD_5_BYTES; i++) {
            // toHexString omits leading zeros, so a byte value of 10 gives "a", which is padded to
            // "0a". This keeps two characters per byte, giving 32 hex characters for 16 bytes.
            String nextByteAsHexString = Integer.toHexString(bitReader.bigEndianBytesAsInt(1));
            if (nextByteAsHexString.length() < 2)
                nextByteAsHexString = "0" + nextByteAsHexString;
            MD5 += nextByteAsHexString;
        }
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException,
            AudioDescriptionException {
        // The fields must be populated before the range checks below, which read the fields rather
        // than the reader.
        init(bitReader);
        String blockError = "StreamInfo metadata block shows invalid";
        // Uses inclusive bounds, so 16 and 65535 are both accepted.
        boolean minBlockSizeInvalid =  minBlock < 16 || minBlock > 65535;
        this.service
                .alertOnCondition(
                        minBlockSizeInvalid,
                        MediaValidationCode.FLAC_MIN_BLOCK_SIZE_INVALID,
                        new SimpleDictionary().add("minBlock", String.valueOf(minBlock))
                                .add("fileName", this.service.getFileName()));
        boolean maxBlockSizeInvalid = maxBlock < 16 || maxBlock > 65535;
        this.service
                .alertOnCondition(
                        maxBlockSizeInvalid,
                        MediaValidationCode.FLAC_MAX_BLOCK_SIZE_INVALID,
                        new SimpleDictionary().add("maxBlock", String.valueOf(maxBlock))
                                .add("fileName", this.service.getFileName()));
        // The alert data hard-codes "0" because this alert only applies when the rate is zero.
        boolean zeroSampleRate = (sampleRate == 0);
        this.service
                .alertOnCondition(
                        zeroSampleRate,
                        MediaValidationCode.FLAC_SAMPLE_RATE_INVALID,
                        new SimpleDictionary().add("sampleRate", String.valueOf(0))
                                .add("type", "STREAMINFO")
                                .add("fileName", this.service.getFileName()));
        boolean invalidChannelCount = channels > 8 || channels < 1;
        this.service
                .alertOnCondition(
                        invalidChannelCount,
                        MediaValidationCode.FLAC_CHANNEL_MAP_INVALID,
                        new SimpleDictionary().add("channels", String.valueOf(channels))
                                .add("fileName", this.service.getFileName()));
        boolean invalidBPS = bitDepth < 4 || bitDepth > 32;
        this.service
                .alertOnCondition(
                        invalidBPS,
                        MediaValidationCode.FLAC_BIT_DEPTH_INVALID,
                        new SimpleDictionary().add("bitDepth", String.valueOf(bitDepth))
                                .add("fileName", this.service.getFileName()));

        // Describe the START of the STREAM_INFO block
        this.writer.initStreamInfo();
        // Runs after the alerts and after initStreamInfo, so a duplicate block is still validated
        // and written before the exception is thrown.
        this.setStreamInfo();
    }

    /**
     * Sets stream information from the parsed block.
     * 
     * @throws AudioDescriptionException When already set before.
     */
    private void setStreamInfo() throws AudioDescriptionException {
        // A non-null value means an earlier STREAMINFO block was already stored. Throwing here
        // stops the first block's information from being overwritten.
        if (service.getStreamInfo() != null)
            throw new AudioDescriptionException(
                    "Audio encoding contains multiple stream_info blocks, please check the audio encoder."
                    , MediaValidationCode.AUD_CONTAINED_MULTIPLE_STREAM_INFO);
        service.setStreamInfo(new StreamInformation(minBlock, maxBlock, minFrame, maxFrame, sampleRate,
                                              channels, bitDepth, samples, MD5));
    }

}
