/*
 * Parses an H.264/AVC picture parameter set from a NAL unit's RBSP payload, reading every syntax
 * element in bitstream order inside the constructor and closing the reader when done. The nested
 * SliceGroupMap reads its own elements from the same reader, right after the bottom-field flag and
 * before the reference index counts, so the order of statements must match the syntax exactly. The
 * parsed values are exposed through accessors and written out by dumpData, which the toString and
 * diff methods build on.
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
 * Picture parameter set RBSP syntax.
 */
public class PictureParameterSet extends NALUnit implements DataDumpable, DataDiffable<PictureParameterSet>
{
    /**
     * pic_parameter_set_id, the first element read; dumpData writes it under the key "ppsId".
     */
    private final int pspId;
    private final int spsId;
    private boolean entropyCodingMode;
    private boolean bottomFieldPictureOrderInFramePresent;
    private int sliceGroupMapType;
    /**
     * Stored with the minus1 offset already removed, so a coded 0 gives 1; the same applies to the
     * next field.
     */
    private int numRefIdx10DefaultActive;
    private int numRefIdx11DefaultActive;
    private boolean explicitWeightedPrediction;
    private int weightedBiPredIdc;
    /**
     * Stored with the minus26 offset already removed, so a coded -3 gives 23; initialSliceQsyValue
     * is derived the same way.
     */
    private int initialSliceQpyValue;
    private int initialSliceQsyValue;
    /**
     * Kept as the signed value read, with no offset.
     */
    private int chromaQpIndexOffset;
    private boolean deblockingFilterControlPresent;
    private boolean constrainedIntraPrediction;
    private boolean redundantPicCountElementPresent;

    /**
     * Stays false when the RBSP has no data after redundant_pic_cnt_present_flag.
     */
    private boolean transform8x8Mode;
    /**
     * Holds the slice group details; only its map type is copied out to a field of this class and
     * dumped.
     */
    private SliceGroupMap sliceGroupMap;

    public PictureParameterSet(@Nonnull final NalUnitHeader nalUnitHeader) throws IOException
    {
        super(nalUnitHeader);

        // Each read advances the reader's position, so the statements below must run in syntax
        // order.
        final RawByteSequencePayloadReader reader = nalUnitHeader.payloadReader();
        // The finally block closes the reader even when a read throws, and the exception still
        // propagates out of the constructor.
        try
        {
            // pic_parameter_set_id ue(v)
            pspId = reader.readUnsignedExponentialGolomb();
            // seq_parameter_set_id ue(v)
            spsId = reader.readUnsignedExponentialGolomb();
            // entropy_coding_mode_flag u(1)
            entropyCodingMode = reader.readBoolean();
            // bottom_field_pic_order_in_frame_present_flag u(1)
            bottomFieldPictureOrderInFramePresent = reader.readBoolean();
            // num_slice_groups_minus1 ue(v)
            sliceGroupMap = new SliceGroupMap(reader);
            // The type is only read when there is more than one slice group, so this is 0 both for
            // a single group and for map type 0.
            sliceGroupMapType = sliceGroupMap.type;
            // num_ref_idx_l0_default_active_minus1 ue(v)
            numRefIdx10DefaultActive = reader.readUnsignedExponentialGolomb() + 1;
            // num_ref_idx_l1_default_active_minus1 ue(v)
            numRefIdx11DefaultActive = reader.readUnsignedExponentialGolomb() + 1;
            // weighted_pred_flag u(1)
            explicitWeightedPrediction = reader.readBoolean();
            // weighted_bipred_idc u(2)
            weightedBiPredIdc = reader.readBits(2);
            // pic_init_qp_minus26 se(v)
            initialSliceQpyValue = reader.readSignedExponentialGolomb() + 26;
            // pic_init_qs_minus26 se(v)
            initialSliceQsyValue = reader.readSignedExponentialGolomb() + 26;
            // chroma_qp_index_offset se(v)
            chromaQpIndexOffset = reader.readSignedExponentialGolomb();
            // deblocking_filter_control_present_flag u(1)
            deblockingFilterControlPresent = reader.readBoolean();
            // constrained_intra_pred_flag u(1)
            constrainedIntraPrediction = reader.readBoolean();
            // redundant_pic_cnt_present_flag u(1)
            redundantPicCountElementPresent = reader.readBoolean();
            // if( more_rbsp_data( ) ){
            if(reader.hasMoreRbspData())
            {
                // transform_8x8_mode_flag u(1)
                transform8x8Mode = reader.readBoolean();
            }
        }
        finally
        {
            // Runs after either a normal parse or a failed read.
            reader.close();
        }
    }

    @Override
    public String toString()
    {
        // Builds the string through StringDataDump from this object's dumped data.
        return StringDataDump.toString(this);
    }

    /**
     * Delegates to MapDataDump, which records differences between this set and compareTo into
     * diffs under the given prefix.
     */
    @Override
    public void diff(@Nonnull final DataDiffSet diffs, @Nonnull final String prefix, @Nonnull final PictureParameterSet compareTo)
    {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    /**
     * The three-argument writes pass a flag that is true when the value differs from its usual
     * value, which is 1 or 26. transform8x8Mode is written even when it was absent, and then it
     * appears as false.
     */
    @Override
    public void dumpData(@Nonnull final DataDump dump)
    {
        //@formatter:off
        dump.write("ppsId",                                 pspId)
            .write("spsId",                                 spsId)
            .write("entropyCodingMode",                     entropyCodingMode)
            .write("sliceGroupMapType",                     sliceGroupMapType)
            .write("bottomFieldPictureOrderInFramePresent", bottomFieldPictureOrderInFramePresent)
            .write("numRefIdx10DefaultActive",              numRefIdx10DefaultActive != 1, numRefIdx10DefaultActive)  // Usually set to 1
            .write("numRefIdx11DefaultActive",              numRefIdx11DefaultActive != 1, numRefIdx11DefaultActive)  // Usually set to 1
            .write("explicitWeightedPrediction",            explicitWeightedPrediction)
            .write("weightedBiPredIdc",                     weightedBiPredIdc)
            .write("initialSliceQpyValue",                  initialSliceQpyValue != 26, initialSliceQpyValue)
            .write("initialSliceQsyValue",                  initialSliceQsyValue != 26, initialSliceQsyValue)
            .write("chromaQpIndexOffset",                   chromaQpIndexOffset)
            .write("deblockingFilterControlPresent",        deblockingFilterControlPresent)
            .write("constrainedIntraPrediction",            constrainedIntraPrediction)
            .write("redundantPicCountElementPresent",       redundantPicCountElementPresent)
            .write("transform8x8Mode",                      transform8x8Mode);
        //@formatter:on
    }

    @Nonnegative
    public int pspId()
    {
        return pspId;
    }

    @Nonnegative
    public int spsId()
    {
        return spsId;
    }

    public boolean entropyCodingMode()
    {
        return entropyCodingMode;
    }

    public boolean bottomFieldPictureOrderInFramePresent()
    {
        return bottomFieldPictureOrderInFramePresent;
    }

    /**
     * Returns 0 when the set has only one slice group; see the constructor.
     */
    public int getSliceGroupMapType()
    {
        return sliceGroupMapType;
    }

    @Nonnegative
    public int numRefIdx10DefaultActive()
    {
        return numRefIdx10DefaultActive;
    }

    @Nonnegative
    public int numRefIdx11DefaultActive()
    {
        return numRefIdx11DefaultActive;
    }

    public boolean explicitWeightedPrediction()
    {
        return explicitWeightedPrediction;
    }

    public int getWeightBiPredIdc()
    {
        return weightedBiPredIdc;
    }

    /**
     * Already includes the +26 offset.
     */
    public int initialSliceQpyValue()
    {
        return initialSliceQpyValue;
    }

    public int initialSliceQsyValue()
    {
        return initialSliceQsyValue;
    }

    public int chromaQpIndexOffset()
    {
        return chromaQpIndexOffset;
    }

    public boolean deblockingFilterControlPresent()
    {
        return deblockingFilterControlPresent;
    }

    public boolean constrainedIntraPrediction()
    {
        return constrainedIntraPrediction;
    }

    public boolean redundantPicCountElementPresent()
    {
        return redundantPicCountElementPresent;
    }

    /**
     * Reads num_slice_groups_minus1. When there is more than one group, it also reads
     * slice_group_map_type and the data for that type. Every branch assigns sliceInfo exactly
     * once, which keeps the final field valid.
     */
    public static class SliceGroupMap
    {
        private int type;
        private final List<SliceInfo> sliceInfo;

        public SliceGroupMap(@Nonnull final RawByteSequencePayloadReader reader) throws IOException
        {
            final int groups;
            // num_slice_groups_minus1 ue(v)
            groups = reader.readUnsignedExponentialGolomb() + 1;
            // With a single group nothing more is read: type stays 0 and sliceInfo is empty.
            if(groups > 1)
            {
                // slice_group_map_type ue(v)
                type = reader.readUnsignedExponentialGolomb();
                switch(type)
                {
                    // Reads one run length per group; for example, 3 groups read 3 run lengths.
                    case 0:
                        sliceInfo = new ArrayList<>();
                        for(int groupId = 0; groupId < groups; ++groupId)
                            sliceInfo.add(new SliceGroupRunLength(reader, groupId));
                        break;
                    // Reads a top_left/bottom_right pair for every group except the last; for
                    // example, 3 groups read 2 pairs.
                    case 2:
                        sliceInfo = new ArrayList<>();
                        for(int groupId = 0; groupId < groups - 1; ++groupId)
                            sliceInfo.add(new SliceGroupPosition(reader, groupId));
                        break;
                    // Map types 3, 4 and 5 share a single direction-and-rate entry.
                    case 3:
                    case 4:
                    case 5:
                        sliceInfo = new ArrayList<>(1);
                        sliceInfo.add(new SliceGroupChangeData(reader));
                        break;
                    // The per-unit ids are read only to move the reader past them. The values are
                    // discarded and sliceInfo stays empty.
                    case 6:
                    {
                        // pic_size_in_map_units_minus1 ue(v), then slice_group_id[ i ] u(v) per map unit
                        final int units = reader.readUnsignedExponentialGolomb() + 1;
                        // The bit width of groups-1. For example, 3 groups give 32 -
                        // numberOfLeadingZeros(2) = 32 - 30 = 2 bits, and 5 groups give 32 - 29 =
                        // 3 bits.
                        final int idBits = 32 - Integer.numberOfLeadingZeros(groups - 1);
                        for(int unit = 0; unit < units; ++unit)
                            reader.readBits(idBits);
                        sliceInfo = Collections.emptyList();
                        break;
                    }
                    // Map type 1 reads no further data here. Any other unlisted value also reads
                    // nothing and leaves sliceInfo empty.
                    case 1:
                    default:
                        sliceInfo = Collections.emptyList();
                }
            }
            else
            {
                sliceInfo = Collections.emptyList();
            }
        }

        /**
         * A marker interface shared by the three entry kinds, so that one list can hold any of
         * them.
         */
        public interface SliceInfo
        {
        }

        public static class SliceGroupRunLength implements SliceInfo
        {
            private final int groupId;
            /**
             * Holds run_length_minus1 exactly as coded, with no +1 applied.
             */
            private final long runLength;

            public SliceGroupRunLength(@Nonnull final RawByteSequencePayloadReader reader, final int groupId) throws IOException
            {
                this.groupId = groupId;
                // run_length_minus1[ i ] ue(v)
                runLength = reader.readUnsignedExponentialGolomb();
            }

            @Override
            public String toString()
            {
                return this.getClass().getSimpleName() + "[groupId=" + groupId + ", runLength=" + runLength + "]";
            }
        }

        public static class SliceGroupPosition implements SliceInfo
        {
            private final int groupId;
            /**
             * Both corner values are kept as the raw ue(v) numbers read.
             */
            private final long topLeft;
            private final long bottomRight;

            public SliceGroupPosition(@Nonnull final RawByteSequencePayloadReader reader, final int groupId) throws IOException
            {
                this.groupId = groupId;
                // top_left[ i ] ue(v)
                topLeft = reader.readUnsignedExponentialGolomb();
                // bottom_right[ i ] ue(v)
                bottomRight = reader.readUnsignedExponentialGolomb();
            }

            @Override
            public String toString()
            {
                return this.getClass()
                           .getSimpleName() + "[groupId=" + groupId + ", topLeft=" + topLeft + ", bottomRight=" + bottomRight + "]";
            }
        }

        public static class SliceGroupChangeData implements SliceInfo
        {
            private final boolean changeDirection;
            /**
             * Stored with the minus1 offset removed, so a coded 0 gives 1.
             */
            private final long changeRate;

            public SliceGroupChangeData(@Nonnull final RawByteSequencePayloadReader reader) throws IOException
            {
                // slice_group_change_direction_flag u(1)
                changeDirection = reader.readBoolean();
                // slice_group_change_rate_minus1 ue(v)
                changeRate = reader.readUnsignedExponentialGolomb() + 1;
            }

            @Override
            public String toString()
            {
                return this.getClass().getSimpleName() + "[changeDirection=" + changeDirection + ", changeRate=" + changeRate + "]";
            }
        }

        @Override
        public String toString()
        {
            // Prints the map type followed by the list of entries, which is empty for map types 1
            // and 6 and when there is one group.
            return this.getClass().getSimpleName() + "[type=" + type + ", " + sliceInfo + "]";
        }
    }
}
