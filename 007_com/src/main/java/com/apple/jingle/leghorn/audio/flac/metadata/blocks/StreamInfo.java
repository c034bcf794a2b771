/*
 * Decodes the fixed FLAC STREAMINFO block into fields and validates block size, sample rate,
 * channel count and bit depth through the FLAC validation service. It then records the values as
 * the stream's StreamInformation and passes them to the description writer. checkBlock must run
 * init first, because every check reads the fields that init fills. The service is shared state:
 * storing the StreamInformation there is what lets a second STREAMINFO block be detected, and that
 * detection makes a second block abort with an exception.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.flac.StreamInformation;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

class StreamInfo implements Metadata {

    /**
     * The four sizes up to MAX_FRAME_SIZE are byte counts for bigEndianBytesAsInt; the next four
     * are bit widths for bitsAsInt and bitsAsLong.
     */
    private static final int MIN_BLOCK_SIZE = 2;
    private static final int MAX_BLOCK_SIZE = 2;
    private static final int MIN_FRAME_SIZE = 3;
    private static final int MAX_FRAME_SIZE = 3;
    /**
     * 20+3+5+36 bits make exactly 8 bytes, so the MD5 read that follows starts on a byte boundary.
     */
    private static final int SAMPLE_RATE = 20; //bits
    private static final int CHANNEL_COUNT = 3; //bits
    private static final int BITS_PER_SAMPLE = 5; //bits
    private static final int TOTAL_SAMPLES = 36; //bits
    private static final int MD_5_BYTES = 16;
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
        this.writer = service.getWriter();
    }

    private void init(BitReader bitReader) throws IOException {
        minBlock = bitReader.bigEndianBytesAsInt(MIN_BLOCK_SIZE); //in samples
        maxBlock = bitReader.bigEndianBytesAsInt(MAX_BLOCK_SIZE); //in samples
        minFrame = bitReader.bigEndianBytesAsInt(MIN_FRAME_SIZE); //in bytes
        maxFrame = bitReader.bigEndianBytesAsInt(MAX_FRAME_SIZE); //in bytes
        sampleRate = bitReader.bitsAsInt(SAMPLE_RATE);
        // Channel count and bit depth are stored as one less than their value, so the 3-bit field
        // 0-7 gives 1-8 channels and the 5-bit field gives 1-32 bits.
        channels = bitReader.bitsAsInt(CHANNEL_COUNT) + 1;
        bitDepth = bitReader.bitsAsInt(BITS_PER_SAMPLE) + 1;
        // 36 bits does not fit in an int, which is why this read uses a long.
        samples = bitReader.bitsAsLong(TOTAL_SAMPLES);
        MD5 = "";
        // Each of the 16 signature bytes becomes two lowercase hex digits, giving a 32-character
        // string.
        for (int i = 0; i < MD_5_BYTES; i++){
            String nextByteAsHexString = Integer.toHexString(bitReader.bigEndianBytesAsInt(1));
            // toHexString drops leading zeros; for example, byte 0x0a gives "a", which is padded
            // to "0a" so every byte keeps two digits.
            if (nextByteAsHexString.length() < 2) {
                nextByteAsHexString = "0" + nextByteAsHexString;
            }
            MD5 += nextByteAsHexString;
        }
    }

    @Override
    public void checkBlock (BitReader bitReader) throws IOException, AudioDescriptionException {
        init(bitReader);
        String blockError = "StreamInfo metadata block shows invalid";
        // Both the minimum and the maximum block size are checked against the same bounds, 16 to
        // 65535 samples.
        service.errorOn(minBlock < 16 || minBlock > 65535, "Invalid minimum block size: " +
                        minBlock + ". Minimum block size should be between 16 and 65535");
        service.alertOnCondition(minBlock < 16 || minBlock > 65535,
                MediaValidationCode.FLAC_MIN_BLOCK_SIZE_INVALID,
                MediaUtil.dictionary.add("minBlock", String.valueOf(minBlock)));
        service.errorOn(maxBlock < 16 || maxBlock > 65535, "Invalid maximum block size: " +
                        maxBlock + ". Maximum block size should be between 16 and 65535");
        service.alertOnCondition(maxBlock < 16 || maxBlock > 65535,
                MediaValidationCode.FLAC_MIN_BLOCK_SIZE_INVALID,
                MediaUtil.dictionary.add("maxBlock", String.valueOf(maxBlock)));
        // Zero is the only sample rate rejected here; any other value in the 20-bit field passes.
        service.errorOn(sampleRate == 0, blockError + " sample rate: 0");
        service.alertOnCondition(sampleRate == 0,
                MediaValidationCode.AUDIO_SAMPLERATE_INVALID,
                MediaUtil.dictionary.add("message", blockError + " sample rate: 0"));
        service.errorOn(channels > 8 || channels < 1, blockError + " " +
                "channel count: " + channels + " FLAC suports 1 through 8 channels");
        service.alertOnCondition(channels > 8 || channels < 1,
                MediaValidationCode.AUDIO_CHMAP_INVALID,
                MediaUtil.dictionary.add("message", blockError + " " +
                        "channel count: " + channels + " FLAC suports 1 through 8 channels"));
        service.errorOn(bitDepth < 4 || bitDepth > 32, blockError +
                " bits per sample value: " + bitDepth + " FLAC supports 4 through 32 " +
                " bits per sample");
        service.alertOnCondition(bitDepth < 4 || bitDepth > 32,
                MediaValidationCode.AUDIO_BITDEPTH_INVALID,
                MediaUtil.dictionary.add("message", blockError +
                        " bits per sample value: " + bitDepth + " FLAC supports 4 through 32 " +
                " bits per sample"));

        // Storing in the service comes after all the checks, so a duplicate block still has its
        // fields validated and reported before the exception stops the writer call below.
        writeStreamInfo();
        writer.writeStreamInfo(maxBlock, minBlock, maxFrame, minFrame,
                        sampleRate, "samples", "bytes",
                        "Hz", channels, bitDepth, samples, MD5);
    }
    private void writeStreamInfo() throws AudioDescriptionException {
        // A StreamInformation that is already stored means this service has processed an earlier
        // STREAMINFO block.
        if (service.getStreamInfo() != null) {
            throw new AudioDescriptionException("Audio encoding contains multiple stream_info " +
                    "block, please check the audio encoder.",
                    MediaValidationCode.AUD_CONTAINED_MULTIPLE_STREAM_INFO);
        }
        service.setStreamInfo(new StreamInformation(minBlock, maxBlock,
                minFrame, maxFrame, sampleRate, channels, bitDepth,
                samples, MD5));
    }
}
