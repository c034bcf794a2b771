package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The coefficient count depends on the channel count of the enclosing sample description, which is
 * why it must be given at construction.
 */
public class dmixSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension implements Dumpsterable {

    public static class DMixInstruction {
        /**
         * an 8bit value indicating the target channel configuration
         */
        private int targetLayout;

        /**
         * an 8bit value indicating the target channel count (first bit is reserved)
         */
        private int targetChannelCount;

        private boolean inStream;

        /**
         * a 7bit downmix identifier for this instruction (first bit is the previously mentioned instream bit)
         */
        private int downMixId;

        private int downMixOffset;

        /**
         * array of 4 bit values with the size of targetChannelCount * baseChannelCount   - if we are in V1 or later each entry is 5 bits */
        private int[] coef;
    }

    private int version;

    private byte[] flags = new byte[3];
    /**
     * Instructions are appended, so each parse call adds to whatever earlier calls left.
     */
    private List<DMixInstruction> dmixInstructions = new ArrayList<>();

    /**
     * The base channel count of this sample description
     */
    private int baseChannelCount;

    /**
     * @param baseChannelCount the base channel count of the sample description
     */
    public dmixSampleDescriptionExtension(int baseChannelCount) {
        this.baseChannelCount = baseChannelCount;
    }

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException, QtFileCorruptException {
        // One version byte and three flag bytes come first. Any version of 1 or more takes the V1
        // layout.
        version = BitstreamReader.readU8(movieFile, parentMaxOffset);
        movieFile.readFully(this.flags);
        if (version >= 1) {
            parseV1(ctx, quickTimeParser, movieFile, parentMaxOffset);
        } else {
            parseV0(ctx, quickTimeParser, movieFile, parentMaxOffset);
        }
    }

    /**
     * Reads three bytes. The top bit of the channel-count byte is reserved and dropped. The top
     * bit of the id byte is the in-stream flag, so 0x85 gives inStream true and downMixId 5.
     */
    private DMixInstruction makeDMixInstruction(SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException {
        DMixInstruction dmixIns = new DMixInstruction();
        dmixIns.targetLayout = BitstreamReader.readU8(movieFile, parentMaxOffset);
        dmixIns.targetChannelCount = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // mask out reserved bit
        dmixIns.targetChannelCount &= 0x7f;

        dmixIns.downMixId = BitstreamReader.readU8(movieFile, parentMaxOffset);
        dmixIns.inStream = (dmixIns.downMixId >> 7) != 0;
        dmixIns.downMixId &= 0x7f;
        return dmixIns;
    }
    private void parseV0(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException, QtFileCorruptException {

        // Version 0 carries a single instruction
        DMixInstruction dmixIns = makeDMixInstruction(movieFile, parentMaxOffset);

        // Need coefficients if inStream is false
        if (!dmixIns.inStream) {
            // each entry is 4 bits, hence 2 entries per byte
            int coefSize = (dmixIns.targetChannelCount * this.baseChannelCount) / 2;
            // When target times base channels is 0, nothing is read and coef
            // stays null.
            if (dmixIns.targetChannelCount * this.baseChannelCount != 0) {
                if ((dmixIns.targetChannelCount * this.baseChannelCount) % 2 != 0) {
                    coefSize++;
                }
                // For example, 2 target and 6 base channels give 12 four-bit coefficients read
                // from 6 bytes.
                byte[] coefRaw = new byte[coefSize];
                dmixIns.coef = new int[dmixIns.targetChannelCount * this.baseChannelCount];
                movieFile.readFully(coefRaw);
                BitReader reader = new BitReader(coefRaw);
                for (int ii = 0; ii < dmixIns.targetChannelCount * this.baseChannelCount; ii++) {
                    dmixIns.coef[ii] = (int) reader.readUBits(4);
                }
            } else {
                System.out.println("[DEV]: why do I have zero??");
            }
        }
        this.dmixInstructions.add(dmixIns);
    }

    private void parseV1(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile,
        long parentMaxOffset) throws IOException, QtFileCorruptException {
        int downMixInstructionCount = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // mask off reserved 0 bit
        downMixInstructionCount &= 0x7f;

        // The count is 7 bits (0..127). With 0, nothing is added and no further bytes are read.
        for (int ii = 0; ii < downMixInstructionCount; ii++) {
            DMixInstruction dmixIns = makeDMixInstruction(movieFile, parentMaxOffset);

            // Need coefficients if inStream is false
            if (!dmixIns.inStream) {
                // the first 4 bits are the offset value, followed by 5 bits per coefficient
                // (baseChannelCount * targetChannelCount coefficients)
                int bitsToRead = 4 + 5 *
                            this.baseChannelCount * dmixIns.targetChannelCount;
                // lets make this byte aligned
                bitsToRead += (8 - (bitsToRead % 8)) % 8;

                // For example, 2 base channels and 1 target channel need 4 + 10 = 14 bits, padded
                // to 16, so 2 bytes.
                int coefSize = bitsToRead / 8;
                if (coefSize != 0) {
                    byte[] coefRaw = new byte[coefSize];
                    dmixIns.coef = new int[dmixIns.targetChannelCount * this.baseChannelCount];
                    movieFile.readFully(coefRaw);
                    BitReader reader = new BitReader(coefRaw);
                    // The 4-bit offset sits ahead of the coefficients in the same buffer, so it
                    // must be read first.
                    dmixIns.downMixOffset = (int)reader.readUBits(4);

                    for (int ci = 0; ci < dmixIns.targetChannelCount * baseChannelCount; ci++) {
                        dmixIns.coef[ci] = (int)reader.readUBits(5);
                    }
                } else {
                    System.out.println("[DEV]: why do I have zero??");
                }
            }
            this.dmixInstructions.add(dmixIns);
        }
    }

    @Override
    public List<KeyValuePair> getProperties() {
        return super.getProperties();
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    /**
     * After a V0 parse this is always 1. After V1 it is the masked count, 0..127.
     */
    public int getInstructionCount() {
        return dmixInstructions.size();
    }
}
