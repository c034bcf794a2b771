/*
 * Reads a fixed-layout extension from the movie file into package-private fields. Every read is
 * bounded by parentMaxOffset. Only the channel count, bit depth and sample rate are exposed
 * through getters.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class AlacSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

    /**
     * Unsigned 32-bit values are kept in long fields because they can exceed the int range, while
     * the 8-bit and 16-bit values fit in int.
     */
    long frameLength;
    int compatibleVersion;
    int bitDepth;
    int pb;
    int mb;
    int kb;
    int numChannels;
    int maxRun;
    long maxFrameBytes;
    long avgBitRate;
    long sampleRate;

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {
        // two leading 16-bit fields are read and ignored
        BitstreamReader.readU16(movieFile, parentMaxOffset);
        BitstreamReader.readU16(movieFile, parentMaxOffset);
        // The reads must keep this order, since each one advances the file position. After the
        // four ignored bytes come one 32-bit value, six 8-bit values, one 16-bit value and three
        // 32-bit values, which is 28 bytes in all.
        frameLength       = BitstreamReader.readU32(movieFile, parentMaxOffset);
        compatibleVersion = BitstreamReader.readU8(movieFile, parentMaxOffset);
        bitDepth          = BitstreamReader.readU8(movieFile, parentMaxOffset);
        pb                = BitstreamReader.readU8(movieFile, parentMaxOffset);
        mb                = BitstreamReader.readU8(movieFile, parentMaxOffset);
        kb                = BitstreamReader.readU8(movieFile, parentMaxOffset);
        numChannels       = BitstreamReader.readU8(movieFile, parentMaxOffset);
        maxRun            = BitstreamReader.readU16(movieFile, parentMaxOffset);
        maxFrameBytes     = BitstreamReader.readU32(movieFile, parentMaxOffset);
        avgBitRate        = BitstreamReader.readU32(movieFile, parentMaxOffset);
        sampleRate        = BitstreamReader.readU32(movieFile, parentMaxOffset);
    }

    /**
     * Returns 0 until parseSampleDescriptionExtension has run, as the other getters do.
     */
    public int getNumChannels() {
        return numChannels;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public long getSampleRate() {
        return sampleRate;
    }
}
