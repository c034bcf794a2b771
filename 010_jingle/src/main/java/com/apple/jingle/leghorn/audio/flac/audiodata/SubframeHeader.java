/*
 * Reads the start of one FLAC subframe from the shared BitReader: a padding bit that must be zero,
 * the 6-bit subframe type, and the wasted-bits count. init must be called before the getters,
 * which return 0 until then. A nonzero padding bit is reported through the service, and reading
 * carries on.
 */
package com.apple.jingle.leghorn.audio.flac.audiodata;

import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubframeHeader {

    private static final Logger log = LoggerFactory.getLogger(SubframeHeader.class);
    private static final int ZERO_BIT_PADDING = 1;
    private static final int SUBFRAME_TYPE = 6;
    private static final int WASTED_BITS_PER_SAMPLE_FLAG = 1;

    private int subFrameType, wastedBitsPerSample;

    public void init(FlacValidationService service, BitReader bitReader) throws IOException {

        /** Subframe header */
        // The first bit is a zero-bit padding
        int firstBit = bitReader.bitsAsInt(ZERO_BIT_PADDING);
        service.alertOnCondition(firstBit != 0, MediaValidationCode.FLAC_INVALID_SUBFRAME_HEADER_BIT,
                new SimpleDictionary()
                        .add("fileName", service.getFileName()));

        // The next 6 bits are the subframe type
        this.subFrameType = bitReader.bitsAsInt(SUBFRAME_TYPE);

        // The next bit is a flag to indicate a constant shift value
        this.wastedBitsPerSample = bitReader.bitsAsInt(WASTED_BITS_PER_SAMPLE_FLAG);

        // If the shift_flag has a value of 1 then we need to continue reading a
        // "unary" encoded shift value
        if (wastedBitsPerSample == 1) {

            // The flag already counts as 1, and each 0 bit adds one until a 1 ends the run, so
            // flag 1 followed by 0, 0, 1 gives 3. With flag 0 the value stays 0.
            while (bitReader.bitsAsInt(1) == 0) {

                wastedBitsPerSample++;

            }
        }

        log.trace("Subframe type: " + this.subFrameType);

    }

    public int getSubFrameType() {
        return this.subFrameType;
    }

    public int getWastedBitsPerSample() {
        return this.wastedBitsPerSample;
    }
}
