/*
 * Decodes a variable-length payload with three parts. A 16-bit header gives a rate value and a
 * substream count, then one record follows per independent substream, then an optional trailing
 * isAtmos flag and complexity byte. parseSampleDescriptionExtension reads the header and calls
 * parseIndependentSubstream once per substream, which reuses the dac3 decoders. Each read replaces
 * the shared payload field, so after parsing it holds only the last chunk read. The getters
 * describe only the first substream.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class dec3SampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

    byte[] payload;
    int dataRateInKBpersec;
    /**
     * The raw 3-bit count plus one, so 1 to 8; after parsing the substream list is never empty.
     */
    int numIndependentStreams;

    public class IndependentSubstream {
        // parameters of the independent substream (decoded like the dac3 fields)
        Float sampleRate;
        /**
         * Holds the raw 5-bit number, 0 to 31, as a char code.
         */
        char bsid;
        boolean associatedAudioService;
        dac3SampleDescriptionExtension.BitStreamMode bitStreamMode; // aka bsmod
        dac3SampleDescriptionExtension.AudioCodingMode audioCodingMode; // aka acmod
        boolean lfe;

        /**
         * 4 bits, indicates the number of dependent substreams that are associated with this independent stream
         */
        int numDependentStreams;

        /**
         * 9 bits, chan_loc
         */
        int chanLoc;

        /**
         * Maps one chan_loc bit position to the channel or channel pair it adds. Positions above 8
         * throw, but getDependentChannels never passes them.
         */
        List<dac3SampleDescriptionExtension.Channel> mapChannelLocation(int chanIndex) {
            switch (chanIndex) {
                case 0:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.LC, dac3SampleDescriptionExtension.Channel.RC);
                case 1:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.LRS, dac3SampleDescriptionExtension.Channel.RRS);
                case 2:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.CS);
                case 3:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.TS);
                case 4:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.LSD, dac3SampleDescriptionExtension.Channel.RSD);
                case 5:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.LW, dac3SampleDescriptionExtension.Channel.RW);
                case 6:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.VHL, dac3SampleDescriptionExtension.Channel.VHR);
                case 7:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.VHC);
                case 8:
                    return Arrays.asList(dac3SampleDescriptionExtension.Channel.LFE2);
                default:
                    throw new IllegalStateException("Code issue in parsing chan_loc in dec3 sample description extension.");
            }
        }

        /**
         * Walks bits 0 to 8 in order, so the list follows bit order. It returns null, not an empty
         * list, when no bit is set, including when chanLoc kept its default 0. Example: chanLoc
         * 0x105 sets bits 0, 2 and 8, giving LC, RC, CS, LFE2.
         */
        List<dac3SampleDescriptionExtension.Channel> getDependentChannels() {
            List<dac3SampleDescriptionExtension.Channel> dependentChannels = null;
            for (int i = 0; i < 9; i++) {
                int bitMask = 1 << i;
                if (0 != (this.chanLoc & bitMask)) {
                    if (null == dependentChannels) {
                        dependentChannels = new ArrayList<>();
                    }
                    dependentChannels.addAll(mapChannelLocation(i));
                }
            }

            return dependentChannels;
        }
    }

    List<IndependentSubstream> independentSubStreams;

    Boolean isAtmos = false;
    /**
     * Integer.MIN_VALUE marks "not read"; getAtmosComplexity turns it into an empty Optional.
     */
    int atmosComplexity = Integer.MIN_VALUE;

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException, QtFileCorruptException {
        payload = new byte[2];
        movieFile.readFully(payload);
        BitReader reader = new BitReader(payload);

        // 13 bits worth of data rate
        dataRateInKBpersec = (int)reader.readUBits(13);
        // 3 bits worth of number_of_independent_substreams (can be a value between 0-7)
        numIndependentStreams = (int)reader.readUBits(3) + 1;

        // for each independent stream
        this.independentSubStreams = new ArrayList<>(numIndependentStreams);
        // Substreams are read back to back; each takes three bytes, plus one more when it has
        // dependent substreams.
        for (int i = 0; i < numIndependentStreams; i++) {
            this.independentSubStreams.add(parseIndependentSubstream(quickTimeParser, movieFile));
        }

        // Parse atmos flag and complexity bits if present
        if ((parentMaxOffset - movieFile.getFilePointer()) >= 2) {
            payload = new byte[2];
            movieFile.readFully(payload);
            reader = new BitReader(payload);

            // read 7 reserved bits of all 0s
            reader.readUBits(7);
            isAtmos = (reader.readUBits(1) == 1);
            if (isAtmos) {
                atmosComplexity = (int)reader.readUBits(8);
            }
        }
    }

    /**
     * The 16-bit fixed part is: 2 bits rate code, 5 bits bsid, 1 reserved, 1 service flag, 3
     * bsmod, 3 acmod, 1 lfe. The next byte holds 3 reserved bits, the 4-bit dependent count and a
     * ninth chan_loc bit.
     */
    private IndependentSubstream parseIndependentSubstream(BaseParser quickTimeParser, SeekableDataInput movieFile)
        throws IOException {
        payload = new byte[2];
        movieFile.readFully(payload);
        BitReader reader = new BitReader(payload);
        IndependentSubstream independentSubstream = new IndependentSubstream();
        independentSubstream.sampleRate = dac3SampleDescriptionExtension.decodeSampleRate((int)reader.readUBits(2));
        independentSubstream.bsid = (char)(int)reader.readUBits(5);
        reader.readBit(); // reserved 1 bit
        independentSubstream.associatedAudioService = false; // default to false unless flag is one
        if ((1 == (reader.readBit() & 1))) {
            independentSubstream.associatedAudioService = true;
        }
        int bsmod = (int)reader.readUBits(3);
        int acmod = (int)reader.readUBits(3);
        // As in dac3, bsmod 7 with acmod 0 throws IllegalStateException, which propagates out of
        // the whole parse.
        independentSubstream.bitStreamMode = dac3SampleDescriptionExtension.BitStreamMode.decodeBitStreamMode(bsmod, acmod);
        independentSubstream.audioCodingMode = dac3SampleDescriptionExtension.AudioCodingMode.decodeAudioCodingMode(acmod);
        independentSubstream.lfe = false;
        if (1 == (reader.readBit() & 1)) {
            independentSubstream.lfe = true;
        }

        payload = new byte[1];
        movieFile.readFully(payload);
        reader = new BitReader(payload);
        reader.readUBits(3); // reserved flag
        independentSubstream.numDependentStreams = (int)reader.readUBits(4);
        // check value in independentSubstream to see if chan_loc field is present
        if (0 < independentSubstream.numDependentStreams) {
            // The top bit of the 9-bit chan_loc is the last bit of the byte just read. Its low
            // eight bits come from the next file byte, masked with 0xFF to undo sign extension;
            // for example, high bit 1 and byte 0x05 give 0x105.
            byte chanLocHighBit = (byte)reader.readBit();
            byte chanLocLowerBits = movieFile.readByte();
            independentSubstream.chanLoc = (chanLocHighBit << 8) | (chanLocLowerBits & 0xFF);
        }

        return independentSubstream;
    }

    /**
     * Before parsing the list is null, so this and the other first-substream getters throw
     * NullPointerException.
     */
    public dac3SampleDescriptionExtension.AudioCodingMode getAudioCodingMode() {
        if (!this.independentSubStreams.isEmpty()) {
            return this.independentSubStreams.get(0).audioCodingMode;
        }
        return null;
    }

    public boolean isLfe() {
        if (!this.independentSubStreams.isEmpty()) {
            return this.independentSubStreams.get(0).lfe;
        }
        return false;
    }

    /**
     * Returns null when the first substream has no chan_loc bits set.
     */
    public List<dac3SampleDescriptionExtension.Channel> getDependentChannels() {
        if (!this.independentSubStreams.isEmpty()) {
            return this.independentSubStreams.get(0).getDependentChannels();
        }
        return null;
    }

    public Boolean getIsAtmos() {
        return isAtmos;
    }

    public Optional<Integer> getAtmosComplexity() {
        return atmosComplexity == Integer.MIN_VALUE ? Optional.empty() : Optional.of(atmosComplexity);
    }

    @Override
    public String toString() {
        // Prints only the base class's text; none of the decoded fields appear.
        return super.toString();
    }
}
