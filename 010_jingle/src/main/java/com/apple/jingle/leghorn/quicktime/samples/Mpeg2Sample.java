/*
 * Scans MPEG-2 video samples for caption user data by looking for each 'GA94' byte sequence in a
 * length-prefixed payload at the start of each sample. Qualifying occurrences are counted across
 * samples until the count reaches the threshold or the search window runs out. The counters and
 * the sample budget are instance fields, so results build up across calls and are read through the
 * getters.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * this class parses through ONLY MPEG-2 samples to detect Closed Captions
 */
public class Mpeg2Sample extends BaseSample {
    int version = 0;
    String profile = "";
    /**
     * With the threshold below, 10000 * 0.001 means 10 qualifying occurrences confirm captions.
     */
    long maxActualClosedCaptionsSearchFrames = 10000;
    float actualClosedCaptionsContainedFramesThreshold = 0.001f; //closed captions must exist in at least 1/1000th of the searched frames
    long maxVideoSamplesToRead = Long.MAX_VALUE;
    long numVideoSamplesRead = 0;
    long numMetadataSamples = 0;
    boolean hasActualClosedCaptions = false;
    long countActualClosedCaptions = 0;

    /**
     * Scans the video samples for 'GA94' closed caption data until enough captions are found
     * or the search limit is reached.
     */
    @Override
    public void parseSample(BaseParser parser, SeekableDataInput sdi, SampleTableAtom.SampleCursor cursor) throws IOException, IllegalArgumentException {
        // Decrementing the field in the condition uses up the budget across calls; nextSample() is
        // tested first, so no budget is spent when there are no samples left.
        while (cursor.nextSample() && (maxVideoSamplesToRead-- > 0)) {
            numVideoSamplesRead++;
            if ((numVideoSamplesRead > maxActualClosedCaptionsSearchFrames)
                    || hasActualClosedCaptions) {
                return;
            }
            cursor.getSampleDescription().getDataFormat();
            long sampleLength = cursor.getSampleLength();
            // Unlike the AVC/HEVC scan, a sample ending exactly at the end of the input is still
            // read, because only a sample that extends past it is skipped.
            if ((sampleLength < 0)
                    || (sampleLength > Integer.MAX_VALUE)
                    || ((cursor.getSamplePosition() + sampleLength) > sdi.length())) {
                continue; //sample does not lie within the file, check next sample
            }
            int sampleSize = (int) sampleLength;
            byte[] rbsp = new byte[sampleSize];
            BitReader bits = null;
            sdi.seek(cursor.getSamplePosition());
            sdi.readFully(rbsp);
            if (!hasActualClosedCaptions) { //close caption search for MPEG video
                bits = new BitReader(rbsp);
                // The first four bytes are read as a big-endian payload length, which must fit in
                // what remains of the sample; otherwise no search is done, but the sample is still
                // counted.
                int payloadSize = (int)bits.readUBits(32);
                if ((payloadSize > 0) && (payloadSize <= rbsp.length - 4)) {
                    byte[] ccdata = new byte[payloadSize];
                    for (int i = 0; i < payloadSize; i++) {
                        ccdata[i] = (byte)bits.readUBits(8);
                    }
                    // ISO-8859-1 maps each byte to one char, so string indexes equal byte indexes
                    // into ccdata.
                    String payload = new String(ccdata, StandardCharsets.ISO_8859_1);
                    String ccstr = new String(new byte[]{(byte)0x47, (byte)0x41, (byte)0x39, (byte)0x34});
                    //search for each 'GA94' occurrence
                    int index = payload.indexOf(ccstr);
                    // The bound keeps index+18 inside ccdata; an occurrence in the last 19 bytes
                    // of the payload is not examined.
                    while ((index >= 0) && (index < payloadSize-18)) {
                        // The occurrence counts unless the three bytes 16 to 18 past its start are
                        // FA 00 00.
                        if ((ccdata[index+16] != (byte)0xfa) || (ccdata[index+17] != 0) || (ccdata[index+18] != 0)) {
                            countActualClosedCaptions++;
                            if (countActualClosedCaptions >= (long)(maxActualClosedCaptionsSearchFrames * actualClosedCaptionsContainedFramesThreshold)) {
                                hasActualClosedCaptions = true;
                                break;
                            }
                        }
                        // Searching again from index+1 finds every occurrence, so one sample may
                        // add several counts.
                        index = payload.indexOf(ccstr, index+1);
                    }
                }
                // Counts every sample read before captions were confirmed, including the one that
                // confirmed them.
                numMetadataSamples++;
            }
        }
    }

    public boolean hasActualClosedCaptions() {
        return hasActualClosedCaptions;
    }

    public int getVersion() {
        return version;
    }

    public String getProfile() {
        return profile;
    }

    public void setMaxVideoSamplesToRead(long maxVideoSamplesToRead) {
        this.maxVideoSamplesToRead = maxVideoSamplesToRead;
    }

    public long getNumVideoSamplesRead() {
        return numVideoSamplesRead;
    }

    public long getNumMetadataSamples() {
        return numMetadataSamples;
    }

    /**
     * Keeps the first two bytes and drops each byte that completes 00 00 03 in the original data,
     * so 00 00 03 01 becomes 00 00 01. It writes into the argument array and returns a trimmed
     * copy.
     */
    private byte[] removeEmulation(byte[] rbsp)
    {
        // Leave the first two bytes unchanged.
        if (rbsp.length < 3) {
            return(rbsp);
        }

        // Create matching patterns.
        byte[] emulationPreventionThreeByte = { (byte) 0x00, (byte) 0x00, (byte) 0x03 } ;
        byte[] threeBytes = new byte[emulationPreventionThreeByte.length];

        //
        // Search for emulation-prevention patterns and compact as we go.
        //

        int newLength = 2;
        byte[] copyRbsp = rbsp.clone();
        for (int i = 2; i < copyRbsp.length; i++) {
            System.arraycopy(copyRbsp, i-2, threeBytes, 0, threeBytes.length);
            if (!Arrays.equals(threeBytes, emulationPreventionThreeByte)) {
                rbsp[newLength++] = copyRbsp[i];
            }
        }
        return Arrays.copyOf(rbsp, newLength);
    }
}
