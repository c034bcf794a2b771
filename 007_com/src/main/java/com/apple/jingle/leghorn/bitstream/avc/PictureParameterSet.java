/*
 * Parses a picture parameter set from a NAL unit's payload, reading each syntax element in
 * bitstream order from one RawByteSequencePayloadReader inside the constructor and keeping the
 * results in fields exposed through accessors. The nested SliceGroupMap reads its own part from
 * the same reader partway through, so the cursor it leaves behind is where the following fields
 * start. toString and diff hand the object to the shared dump utilities, and dumpData chooses
 * which values they receive. All parsing happens once, at construction; no method reads the
 * payload again.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

/**
 * Picture Parameter Set
 */
public class PictureParameterSet extends NALUnit implements DataDumpable, DataDiffable<PictureParameterSet> {

    /**
     * Both ids are decoded from unsigned Exp-Golomb codes and are the first two elements of the
     * payload, read before any flag.
     */
    private final int pspId, spsId;
    private boolean entropyCodingMode;
    private boolean bottomFieldPictureOrderInFramePresent;
    /**
     * Copied from the slice group map; it stays 0 when only one slice group is coded, because the
     * map then reads no type.
     */
    private int sliceGroupMapType;
    /**
     * Holds the coded value plus one, so a coded 0 gives 1, the value dumpData treats as the base.
     */
    private int numRefIdx10DefaultActive;
    private int numRefIdx11DefaultActive;
    private boolean explicitWeightedPrediction;
    private int weightedBiPredIdc;
    /**
     * Holds 26 plus a signed Exp-Golomb offset; for example code number 3 decodes to +2, giving
     * 28, and code number 2 decodes to -1, giving 25.
     */
    private int initialSliceQpyValue;
    private int initialSliceQsyValue;
    private int chromaQpIndexOffset;
    private boolean deblockingFilterControlPresent;
    private boolean constrainedIntraPrediction;
    private boolean redundantPicCountElementPresent;
    /**
     * Stays false unless the reader still has bits before the trailing stop bit once the
     * redundant-count flag has been read.
     */
    private boolean transform8x8Mode;
    private SliceGroupMap sliceGroupMap;

    public PictureParameterSet(@Nonnull NalUnitHeader nalUnitHeader) throws IOException {
        super(nalUnitHeader);

        // Every read below, including the slice group map's constructor, advances this one cursor,
        // so the statements must stay in payload order; moving one shifts every later field onto
        // the wrong bits.
        RawByteSequencePayloadReader reader = nalUnitHeader.payloadReader();

        //Read Picture Parameter Set
        try {
            pspId = reader.readUnsignedExponentialGolomb();
            spsId = reader.readUnsignedExponentialGolomb();
            entropyCodingMode = reader.readBoolean();
            bottomFieldPictureOrderInFramePresent = reader.readBoolean();
            // Reads the group count and, when more than one group is coded, the type and its
            // per-type entries, leaving the cursor on the first reference-index count.
            sliceGroupMap = new SliceGroupMap(reader);
            sliceGroupMapType = sliceGroupMap.type;
            // Coded minus one; a bare '1' bit decodes to 0 and stores 1.
            numRefIdx10DefaultActive = reader.readUnsignedExponentialGolomb() + 1;
            numRefIdx11DefaultActive = reader.readUnsignedExponentialGolomb() + 1;
            explicitWeightedPrediction = reader.readBoolean();
            // A fixed two-bit field, so the value is 0 to 3.
            weightedBiPredIdc = reader.readBits(2);
            initialSliceQpyValue = 26 + reader.readSignedExponentialGolomb();
            initialSliceQsyValue = 26 + reader.readSignedExponentialGolomb();
            chromaQpIndexOffset = reader.readSignedExponentialGolomb();
            deblockingFilterControlPresent = reader.readBoolean();
            constrainedIntraPrediction = reader.readBoolean();
            redundantPicCountElementPresent = reader.readBoolean();
            //Do we have more RBSP Data?
            if (reader.hasMoreRbspData()) {
                transform8x8Mode = reader.readBoolean();
            }
        } finally {
            // Runs even when a read throws, for example an EOFException when the payload is
            // shorter than the elements it must hold; the exception still propagates and no object
            // is produced.
            reader.close();
        }
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    @Override
    public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull PictureParameterSet compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        // Each three-argument write passes a flag that is true only when the value differs from
        // its base: 1 for the two reference-index counts and 26 for the two slice QP values.
        dump
                .write("ppsId", pspId)
                .write("spsId", spsId)
                .write("entropyCodingMode", entropyCodingMode)
                .write("sliceGroupMapType", sliceGroupMapType)
                .write("bottomFieldPictureOrderInFramePresent", bottomFieldPictureOrderInFramePresent)
                .write("numRefIdx10DefaultActive", numRefIdx10DefaultActive != 1, numRefIdx10DefaultActive)
                .write("numRefIdx11DefaultActive", numRefIdx11DefaultActive != 1, numRefIdx11DefaultActive)
                .write("explicitWeightedPrediction", explicitWeightedPrediction)
                .write("weightedBiPredIdc", weightedBiPredIdc)
                .write("initialSliceQpyValue", initialSliceQpyValue != 26, initialSliceQpyValue)
                .write("initialSliceQsyValue", initialSliceQsyValue != 26, initialSliceQsyValue)
                .write("chromaQpIndexOffset", chromaQpIndexOffset)
                .write("deblockingFilterControlPresent", deblockingFilterControlPresent)
                .write("constrainedIntraPrediction", constrainedIntraPrediction)
                .write("redundantPicCountElementPresent", redundantPicCountElementPresent)
                .write("transform8x8Mode", transform8x8Mode)
        ;
    }


    @Nonnegative
    public int pspId() {
        return pspId;
    }

    @Nonnegative
    public int spsId() {
        return spsId;
    }

    public boolean entropyCodingMode() {
        return entropyCodingMode;
    }

    public boolean bottomFieldPictureOrderInFramePresent() {
        return bottomFieldPictureOrderInFramePresent;
    }

    /**
     * Returns 0 both for type 0 and when only one slice group was coded.
     */
    public int getSliceGroupMapType() {
        return sliceGroupMapType;
    }

    @Nonnegative
    public int numRefIdx10DefaultActive() {
        return numRefIdx10DefaultActive;
    }

    @Nonnegative
    public int numRefIdx11DefaultActive() {
        return numRefIdx11DefaultActive;
    }

    public boolean explicitWeightedPrediction() {
        return explicitWeightedPrediction;
    }

    public int getWeightBiPredIdc() {
        return weightedBiPredIdc;
    }

    public int initialSliceQpyValue() {
        return initialSliceQpyValue;
    }

    public int initialSliceQsyValue() {
        return initialSliceQsyValue;
    }

    public int chromaQpIndexOffset() {
        return chromaQpIndexOffset;
    }

    public boolean deblockingFilterControlPresent() {
        return deblockingFilterControlPresent;
    }

    public boolean constrainedIntraPrediction() {
        return constrainedIntraPrediction;
    }

    public boolean redundantPicCountElementPresent() {
        return redundantPicCountElementPresent;
    }


    /**
     * Slice Group Map
     */
    public static class SliceGroupMap {

        /**
         * Set only when more than one group is coded; otherwise it keeps the default 0.
         */
        private int type;
        /**
         * Final, so each switch branch assigns it exactly once; the cases with no entries use
         * Collections.emptyList(), which rejects additions.
         */
        private final List<SliceInfo> sliceInfo;

        /**
         * The group count is coded minus one, so a coded 0 means one group and no further bits are
         * read. Type 0 reads one run length per group, and type 2 reads one top-left and
         * bottom-right pair per group except the last. Types 3 to 5 read a single direction and
         * rate entry. Type 6 reads and skips one group id per map unit. Any other type reads
         * nothing here and leaves an empty list.
         */
        public SliceGroupMap(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
            // A single '1' bit decodes to 0, giving one group, and the else branch then reads
            // nothing more.
            int groups = reader.readUnsignedExponentialGolomb() + 1;
            if (groups > 1) {
                type = reader.readUnsignedExponentialGolomb();
                switch (type) {
                    case 0:
                        sliceInfo = new ArrayList<>();
                        for (int groupId = 0; groupId < groups; ++groupId) {
                            sliceInfo.add(new SliceGroupRunLength(reader, groupId));
                        }
                        break;
                    case 2:
                        sliceInfo = new ArrayList<>();
                        // With three groups, for example, only groups 0 and 1 get a position pair.
                        for (int groupId = 0; groupId < groups - 1; ++groupId) {
                            sliceInfo.add(new SliceGroupPosition(reader, groupId));
                        }
                        break;
                    case 3:
                    case 4:
                    case 5: {
                        // Capacity one, since exactly one change entry is added.
                        sliceInfo = new ArrayList<>(1);
                        sliceInfo.add(new SliceGroupChangeData(reader));
                        break;
                    }
                    case 6: {
                        // Coded minus one, so the loop runs at least once.
                        int units = reader.readUnsignedExponentialGolomb() + 1;
                        // Bit width of groups - 1: with three groups, 2 is binary 10 with 30
                        // leading zeros, so each id takes 2 bits; with five groups, 4 gives 3
                        // bits.
                        int idBits = 32 - Integer.numberOfLeadingZeros(groups - 1);
                        for (int unit = 0; unit < units; ++unit) {
                            // The ids are read only to move the cursor past them; their values are
                            // discarded.
                            reader.readBits(idBits);
                        }
                        sliceInfo = Collections.emptyList();
                        break;
                    }
                    default:
                        sliceInfo = Collections.emptyList();
                }
            } else {
                sliceInfo = Collections.emptyList();
            }
        }

        /**
         * A marker with no methods, so one list can hold all three entry kinds.
         */
        public interface SliceInfo {
        }

        /**
         * groupId is the loop index passed by SliceGroupMap, not a value read from the payload.
         */
        public static class SliceGroupRunLength implements SliceInfo {
            private final int groupId;
            private final long runLength;

            public SliceGroupRunLength(@Nonnull RawByteSequencePayloadReader reader, int groupId) throws IOException {
                this.groupId = groupId;
                // Stored as read, with no plus-one adjustment, unlike the change rate.
                runLength = reader.readUnsignedExponentialGolomb();
            }

            @Override
            public String toString() {
                return getClass().getSimpleName() + "[" + "groupId=" + groupId + ", runLength=" + runLength + "]";
            }
        }

        public static class SliceGroupPosition implements SliceInfo {
            private final int groupId;
            private final long topLeft;
            private final long bottomRight;

            public SliceGroupPosition(@Nonnull RawByteSequencePayloadReader reader, int groupId) throws IOException {
                this.groupId = groupId;
                // Two unsigned Exp-Golomb values read back to back, top-left first.
                topLeft = reader.readUnsignedExponentialGolomb();
                bottomRight = reader.readUnsignedExponentialGolomb();
            }

            @Override
            public String toString() {
                return getClass().getSimpleName() + "[" + "groupId=" + groupId + ", topLeft=" + topLeft + ", bottomRight=" + bottomRight + "]";
            }
        }

        public static class SliceGroupChangeData implements SliceInfo {
            private final boolean changeDirection;
            private final long changeRate;

            public SliceGroupChangeData(@Nonnull RawByteSequencePayloadReader reader) throws IOException {
                changeDirection = reader.readBoolean();
                // Coded minus one, so a coded 0 gives a rate of 1.
                changeRate = 1 + reader.readUnsignedExponentialGolomb();
            }

            @Override
            public String toString() {
                return getClass().getSimpleName() + "[" + "changeDirection=" + changeDirection + ", changeRate=" + changeRate + "]";
            }
        }

        @Override
        public String toString() {
            // The list's toString prints each entry through that entry's toString; a single-group
            // map prints "SliceGroupMap[type=0, []]".
            return getClass().getSimpleName() + "[type=" + type + ", " + sliceInfo + "]";
        }
    }
}
