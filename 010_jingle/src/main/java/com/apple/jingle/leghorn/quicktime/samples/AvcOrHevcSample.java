/*
 * Scans length-prefixed AVC or HEVC video samples for SEI messages that carry HDR10+ dynamic
 * metadata or caption data, and keeps the results in fields that the getters expose. parseSample
 * reads each sample from the SeekableDataInput and strips emulation-prevention bytes per NAL unit
 * with removeEmulationPerNalu. It then walks the NAL units with a BitReader until it examines one
 * SEI of payload type 4. HDR10+ is looked for only in the first minVideoSamplesToRead samples, and
 * a match hands the reader to parseHdr10PlusSeiPayload, while caption packets are counted up to a
 * threshold. Counters and limits are instance state, so a second call continues from where the
 * first one stopped.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.Cursor;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.Arrays;

/**
 * this class parses through video samples to detect either HDR10+
 * or Closed Captions
 */
public class AvcOrHevcSample extends BaseSample {
    boolean isHdr10Plus = false; //false until proven otherwise
    int version = 0;
    String profile = "A"; //set to A until discovered otherwise, B when tone mapping is present
    int targetPeak = 0;
    /**
     * Length of the HDR10+ search window: the HDR branch runs only while numVideoSamplesRead is at
     * most this value.
     */
    long minVideoSamplesToRead = 100;
    /**
     * Caption search window; together with the threshold below it sets the caption count needed:
     * 10000 * 0.001 gives 10 qualifying packets.
     */
    long maxActualClosedCaptionsSearchFrames = 10000;
    float actualClosedCaptionsContainedFramesThreshold = 0.001f; //closed captions must exist in at least 1/1000th of the searched frames
    /**
     * Decremented by the loop condition itself, so the budget is used up across calls rather than
     * reset for each one.
     */
    long maxVideoSamplesToRead = Long.MAX_VALUE;
    long numVideoSamplesRead = 0;
    /**
     * Counts samples whose first type-4 SEI was fully examined; a sample that ends the caption
     * search through the break is not counted.
     */
    long numMetadataSamples = 0;
    boolean hasActualClosedCaptions = false;
    long countActualClosedCaptions = 0;
    long cureMaxPayloadSize = 0;

    /**
     * Expects the reader to sit just after the application identifier byte, and consumes the fixed
     * fields in bitstream order. isHdr10Plus, version and targetPeak are set before any check, so
     * they keep their values even when a later check throws. Only one window and nine
     * distributions are accepted, and any other layout throws IllegalArgumentException out of
     * parseSample.
     */
    private void parseHdr10PlusSeiPayload(int payloadSize, BitReader bits) throws IllegalArgumentException {
        isHdr10Plus = true;
        version = (int)bits.readUBits(8);
        int numWindows = (int)bits.readUBits(2);
        targetPeak = (int)bits.readUBits(27);
        int targetedSystemDisplayActualPeakLuminanceFlag = (int)bits.readUBits(1);

        // Runs after 38 bits have already been read (8 + 2 + 27 + 1), so the size check does not
        // stop those reads.
        if (payloadSize < 4) {
            throw new IllegalArgumentException("payloadSize: " + payloadSize + " too small");
        }
        if (version != 1) {
            throw new IllegalArgumentException("version: " + version + " != 1");
        }
        if (numWindows != 1) {
            throw new IllegalArgumentException("numWindows: " + numWindows + " != 1");
        }
        if (targetedSystemDisplayActualPeakLuminanceFlag != 0) {
            throw new IllegalArgumentException("targetedSystemDisplayActualPeakLuminanceFlag: "
                    + targetedSystemDisplayActualPeakLuminanceFlag + " != 0");
        }

        // Most values in this loop are read only to advance the reader to the tone-mapping flags
        // that follow.
        for (int w = 0; w < numWindows; w++) {
            for (int i = 0; i < 3; i++) {
                int maxscl = (int) bits.readUBits(17);
            }
            int averageMaxRgb = (int)bits.readUBits(17);
            int numDistributions = (int)bits.readUBits(4);
            if (numDistributions != 9) {
                throw new IllegalArgumentException("numDistributions: " + numDistributions + " != 9");
            }
            for (int i = 0; i < numDistributions; i++) {
                int distributionIndex = (int)bits.readUBits(7);
                int distributionValues = (int)bits.readUBits(17);
            }
            int fractionBrightPixels = (int)bits.readUBits(10);
        }

        int masteringDisplayActualPeakLuminanceFlag = (int)bits.readUBits(1);
        for (int w = 0; w < numWindows; w++) {
            int toneMappingFlag = (int)bits.readUBits(1);
            // Any window with tone mapping switches the profile to "B"; the profile never goes
            // back to "A".
            if (toneMappingFlag == 1) {
                profile = "B";
                int kneePointX = (int)bits.readUBits(12);
                int kneePointY = (int)bits.readUBits(12);
                int numBezierCurveAnchors = (int)bits.readUBits(4);
                for (int i = 0; i < numBezierCurveAnchors; i++) {
                    int bezierCurveAnchor = (int)bits.readUBits(10);
                }
                int colorSaturationMappingFlag = (int)bits.readUBits(1);
            }
        }
    }

    /**
     * Parses the samples without a known data format; the format is taken from each sample description.
     */
    @Override
    public void parseSample(BaseParser parser, SeekableDataInput sdi, SampleTableAtom.SampleCursor cursor) throws IOException, IllegalArgumentException {
        parseSample(parser, sdi, cursor, null);
    }

    /**
     * Scans the SEI messages of the video samples for HDR10+ metadata and for CEA-708 closed captions,
     * stopping once both searches are done.
     */
    public void parseSample(BaseParser parser, SeekableDataInput sdi, Cursor cursor, String format) throws IOException, IllegalArgumentException {
        // nextSample() is tested first, so the budget in maxVideoSamplesToRead is spent only when
        // a sample exists.
        while (cursor.nextSample()
                && (maxVideoSamplesToRead-- > 0)) {
            numVideoSamplesRead++;
            // Stops early only after the HDR window has passed with no HDR10+ found and the
            // caption search is done, through either the frame limit or a positive result. Once
            // HDR10+ has been found this test never returns, so scanning goes on until the samples
            // or the budget run out.
            if ((numVideoSamplesRead > minVideoSamplesToRead)
                    && !isHdr10Plus
                    && ((numVideoSamplesRead > maxActualClosedCaptionsSearchFrames)
                        || hasActualClosedCaptions)) {
                return;
            }
            // A sample with no description keeps the format of the previous sample, or the format
            // argument that was passed in.
            if (cursor.getSampleDescription() != null) {
                format = cursor.getSampleDescription().getDataFormat();
            }
            int sampleSize = (int) cursor.getSampleLength();
            // The sample must end strictly before the end of the input, so a sample ending exactly
            // at the last byte is skipped.
            if ((sampleSize > 0)
                    && ((cursor.getSamplePosition() + sampleSize) < sdi.length())) {
                byte[] rbsp = new byte[sampleSize];
                BitReader bits = null;
                sdi.seek(cursor.getSamplePosition());
                sdi.readFully(rbsp);
                if ((rbsp[0] != 0x00) && (rbsp[1] != 0x01) && (rbsp[2] != 0x00)) {
                    continue; //stay in loop and check next sample
                }
                // Emulation bytes are removed per NAL unit and every length field is rewritten, so
                // the 32-bit sizes read below match the compacted bytes and the skip arithmetic
                // lands on the next length field.
                rbsp = removeEmulationPerNalu(rbsp);
                bits = new BitReader(rbsp);
                int naluSize = (int)bits.readUBits(32); //NALU size in bytes
                while (naluSize > 0) {
                    // Bit offset just after the length field; the skips below advance naluSize*8
                    // minus the bits already used. For example, with naluSize 20 and 5 bytes read,
                    // 160 - 40 = 120 bits are skipped.
                    int naluStartOffset = (int)bits.currentBitOffset();
                    // if HEVC, then find SEI prefix @ offset at 78 (0x4E00 in big endian reading order)
                    if (format.equals("hvc1")) {
                        // For hvc1 the NAL header is two bytes; this reads the first one, and the
                        // line after the check reads the second one into naluPrefix. Other formats
                        // go straight to that read.
                        int seiPrefix = (int)bits.readUBits(8); //HEVC delivers in big endian, so must be 0x4E
                        if (seiPrefix != 0x4E) { //not an HEVC SEI PREFIX!
                            bits.skipBits((int)((naluSize*8) - (bits.currentBitOffset()-naluStartOffset)));
                            naluSize = (int)bits.readUBits(32); //NALU size in bytes
                            continue;
                        }
                    }
                    int naluPrefix = (int)bits.readUBits(8);  //should be 0x01
                    int b = 0xff;
                    int payloadType = 0;
                    // The value is the sum of bytes up to and including the first one that is not
                    // 0xFF, so FF FF 04 gives 255 + 255 + 4 = 514.
                    while (b == 0xff) {
                        b = (int)bits.readUBits(8);
                        payloadType += b;
                    }
                    if (payloadType != 4) { //we are only looking for 4 at this point...
                        bits.skipBits((int)((naluSize*8) - (bits.currentBitOffset()-naluStartOffset)));
                        naluSize = (int)bits.readUBits(32); //NALU size in bytes
                        continue;
                    }
                    int payloadSize = 0;
                    b = 0xff;
                    while (b == 0xff) {
                        b = (int)bits.readUBits(8);
                        payloadSize += b;
                    }
                    int countryCode = (int)bits.readUBits(8); //byte 0
                    int providerCode = (int)bits.readUBits(16); //byte 1-2

                    // Captions are checked only inside the caption window and only until they are
                    // confirmed; otherwise the HDR branch may apply, and only during the first
                    // minVideoSamplesToRead samples.
                    if ((countryCode == 0xB5) && (providerCode == 49)
                            && (numVideoSamplesRead <= maxActualClosedCaptionsSearchFrames)
                            && !hasActualClosedCaptions) {
                        //we know we have ATSC 1.0 closed captions, but do we have CEA-708?
                        byte cc0 = (byte) bits.readUBits(8); //G
                        byte cc1 = (byte) bits.readUBits(8); //A
                        byte cc2 = (byte) bits.readUBits(8); //9
                        byte cc3 = (byte) bits.readUBits(8); //4
                        if ((cc0 != 0x47) || (cc1 != 0x41) || (cc2 != 0x39) || (cc3 != 0x34)) {
                            bits.skipBits((int)((naluSize*8) - (bits.currentBitOffset()-naluStartOffset)));
                            naluSize = (int)bits.readUBits(32); //NALU size in bytes
                            continue;
                        }

                        // The 6 skipped bytes put the reader on the three bytes that tell an empty
                        // packet from a real one.
                        bits.readUBits(48); //next 6 bytes read and skipped...
                        byte cc10 = (byte)bits.readUBits(8);
                        byte cc11 = (byte)bits.readUBits(8);
                        byte cc12 = (byte)bits.readUBits(8);
                        // 0xFA 0x00 0x00 carries no caption data and is not counted
                        if ((cc10 != (byte) 0xFA) || (cc11 != (byte) 0x00) || (cc12 != (byte) 0x00)) {
                            countActualClosedCaptions++;
                            // With the default limits, the tenth qualifying packet sets the flag.
                            // The break then leaves the NAL loop and skips numMetadataSamples for
                            // this sample.
                            if (countActualClosedCaptions >= (long)(maxActualClosedCaptionsSearchFrames * actualClosedCaptionsContainedFramesThreshold)) {
                                hasActualClosedCaptions = true;
                                break;
                            }
                        }
                    } else if ((naluPrefix == (byte) 0x01)
                            && (numVideoSamplesRead <= minVideoSamplesToRead)
                            && !isHdr10Plus) {
                        int providerOrientedCode = (int)bits.readUBits(16); //hdr_sei information
                        int applicationIdentifier = (int)bits.readUBits(8); //hdr_sei information

                        // A non-matching country, provider or provider-oriented code skips to the
                        // next NAL unit, while a matching header with the wrong application
                        // identifier is treated as an error.
                        if ((countryCode != 0xB5) || (providerCode != 60) || (providerOrientedCode != 1)) {
                            bits.skipBits((int)((naluSize*8) - (bits.currentBitOffset()-naluStartOffset)));
                            naluSize = (int)bits.readUBits(32); //NALU size in bytes
                            continue;
                        }
                        if (applicationIdentifier != 4) {
                            throw new IllegalArgumentException("applicationIdentifier: " + applicationIdentifier + " != 4");
                        }
                        parseHdr10PlusSeiPayload(payloadSize, bits);
                    }
                    // Whichever branch ran, only the first type-4 SEI that reaches this point is
                    // examined per sample, and the rest of the sample's NAL units are ignored.
                    numMetadataSamples++;
                    break;
                }
            }
        }
    }

    public boolean isHdr10Plus() {
        return isHdr10Plus;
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

    public int getTargetPeak() {
        return targetPeak;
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
     * Removes emulation-prevention bytes inside each length-prefixed NAL unit,
     * rewriting each 4-byte length field to match the compacted NAL unit.
     *
     * @param	sample	sample to filter.
     * @return	Modified sample.
     */
    private byte[] removeEmulationPerNalu(byte[] sample)
    {
        byte[] out = new byte[sample.length];
        int in = 0;
        int outPos = 0;
        // The input is a sequence of 4-byte big-endian lengths, each followed by that many bytes.
        while (in + 4 <= sample.length) {
            int len = ((sample[in] & 0xff) << 24) | ((sample[in + 1] & 0xff) << 16)
                    | ((sample[in + 2] & 0xff) << 8) | (sample[in + 3] & 0xff);
            // A non-positive length, or one that runs past the buffer, ends the walk; the
            // remaining bytes are copied unchanged below.
            if ((len <= 0) || (len > sample.length - in - 4)) {
                break;
            }
            // Each NAL unit is filtered on its own, and its new length is written big-endian. For
            // example, a 6-byte unit holding one 00 00 03 becomes 5 bytes with length field 5.
            byte[] nalu = removeEmulation(Arrays.copyOfRange(sample, in + 4, in + 4 + len));
            out[outPos] = (byte) (nalu.length >>> 24);
            out[outPos + 1] = (byte) (nalu.length >>> 16);
            out[outPos + 2] = (byte) (nalu.length >>> 8);
            out[outPos + 3] = (byte) nalu.length;
            System.arraycopy(nalu, 0, out, outPos + 4, nalu.length);
            outPos += 4 + nalu.length;
            in += 4 + len;
        }
        System.arraycopy(sample, in, out, outPos, sample.length - in);
        outPos += sample.length - in;
        // Output never grows, so it is sized to the input and trimmed to the bytes actually
        // written.
        return(Arrays.copyOf(out, outPos));
    }

    /**
     * Removes emulation-prevention bytes.
     *
     * @param	rbsp	RBSP to filter.
     * @return	Modified RBSP.
     */
    private byte[] removeEmulation(byte[] rbsp)
    {
        // Leave the first two bytes unchanged.
        if (rbsp.length < 3) {
            return(rbsp);
        }

        // Create matching patterns.
        byte[]	emulationPreventionThreeByte = { (byte) 0x00, (byte) 0x00, (byte) 0x03 } ;
        byte[]	threeBytes = new byte[emulationPreventionThreeByte.length];

        //
        // Search for emulation-prevention patterns and compact as we go.
        //

        int newLength = 2;
        // Compacted bytes are written back into the argument array, so the caller must pass a
        // buffer it owns. Matching reads the unchanged clone, so earlier removals cannot create or
        // hide later matches.
        byte[] copyRbsp = rbsp.clone();
        for (int i = 2; i < copyRbsp.length; i++) {
           System.arraycopy(copyRbsp, i-2, threeBytes, 0, threeBytes.length);
           // A byte is dropped when it and the two original bytes before it are 00 00 03, so 00 00
           // 03 01 becomes 00 00 01.
           if (!Arrays.equals(threeBytes, emulationPreventionThreeByte)) {
              rbsp[newLength++] = copyRbsp[i];
            }
        }
        return(Arrays.copyOf(rbsp, newLength));
    }
}
