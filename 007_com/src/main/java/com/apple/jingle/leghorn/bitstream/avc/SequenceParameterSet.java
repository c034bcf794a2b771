/*
 * Parses a sequence parameter set from a NAL unit's payload in the constructor, reading every
 * element in bitstream order from one shared RawByteSequencePayloadReader and storing the decoded
 * values in fields. The profile decides whether chroma format, bit depths and scaling lists are
 * read or filled with fixed values, and the picture order count type decides which order-count
 * fields are read. Chroma format and usability information are parsed by their own types from the
 * same reader, so where they sit in the sequence of reads matters. The two scan tables place
 * decoded scaling values, and dumpData supplies the values that toString and diff work from.
 */
package com.apple.jingle.leghorn.bitstream.avc;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.bitstream.avc.vui.ChromaFormat;
import com.apple.jingle.leghorn.bitstream.avc.vui.VideoUsabilityInformationParameters;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;

import javax.annotation.Nonnull;

/**
 * Sequence Parameter set
 */
public class SequenceParameterSet extends NALUnit implements DataDumpable, DataDiffable<SequenceParameterSet> {
    /**
     * Read as a fixed 8-bit field, so 0 to 255.
     */
    private final int profileIdc;
    /**
     * The six constraint flags and the two reserved bits kept as one byte; readBits shifts each
     * new bit in at the bottom, so the first flag ends up in bit 7.
     */
    private final int constraintSets;
    private final int levelIdc;
    private final int seqParameterSetId;
    @Nonnull
    private final ChromaFormat chromaFormat;
    private final int lumaBitDepth;
    private final int chromaBitDepth;
    private final boolean qpPrimeYZeroTransformBypass;
    @Nonnull
    private final VideoUsabilityInformationParameters vui;
    /**
     * Twelve slots: 0 to 5 take 4x4 lists and 6 to 11 take 8x8 lists. A slot stays null when its
     * list is absent, and every filled slot is a 64-element array even for 4x4 lists, of which
     * only indices 0 to 15 are set.
     */
    private final Integer[][] scalingList = new Integer[12][];
    /**
     * Null when the slot's list is absent; otherwise true only when the first delta in that list
     * brings the next scale to 0.
     */
    private final Boolean[] useDefaultScalingMatrix = new Boolean[12];

    private int log2MaxFrameNum;
    private int pictureOrderCountType;
    /**
     * The fields from here to offsetForRefFrame are assigned only on some branches of the
     * order-count type test, so they cannot be final; for other types they keep 0, false or null.
     */
    private int log2MaxPictureOrderCountLsb;
    private boolean deltaPictureAlwaysZero;
    private int offsetForNonReferencePicture;
    private int offsetForTopToBottomField;
    private int numRefFramesInPictureOrderCountCycle;
    private int[] offsetForRefFrame;
    private final int maxNumberOfReferenceFrames;
    private final boolean gapsInFrameNumValueAllowed;
    private final int picWidthInMbs;
    /**
     * Coded minus one like the width, and kept in map units as read.
     */
    private final int pictureHeightInMapUnits;
    private final boolean frameMbsOnly;
    private final boolean mbAdaptiveFrameField;
    private final boolean direct8x8Inference;
    /**
     * Holds zero offsets when the cropping flag is not set.
     */
    @Nonnull
    private final FrameGeometry.CropRectangle frameCrop;

    /**
     * seq_parameter_set_rbsp( ) {                                     C
     * profile_idc                                                     0  u(8)
     * constraint_set0_flag                                            0  u(1)
     * constraint_set1_flag                                            0  u(1)
     * constraint_set2_flag                                            0  u(1)
     * constraint_set3_flag                                            0  u(1)
     * constraint_set4_flag                                            0  u(1)
     * constraint_set5_flag                                            0  u(1)
     * reserved_zero_2bits /* equal to 0                                0  u(2)
     * level_idc                                                       0  u(8)
     * seq_parameter_set_id                                            0  ue(v)
     * if( profile_idc = = 100  ||  profile_idc = = 110 ||
     * profile_idc = = 122  ||  profile_idc = = 244  ||
     * profile_idc = =  44  ||  profile_idc = =  83 ||
     * profile_idc = =  86  ||  profile_idc = = 118 ||
     * profile_idc = = 128  ||  profile_idc = = 139  ||
     * profile_idc = = 134 ) {
     * chroma_format_idc                                               0  ue(v)
     * if( chroma_format_idc = = 3 )
     * separate_colour_plane_flag                                  0  u(1)
     * bit_depth_luma_minus8                                           0  ue(v)
     * bit_depth_chroma_minus8                                         0  ue(v)
     * qpprime_y_zero_transform_bypass_flag                            0  u(1)
     * seq_scaling_matrix_present_flag                                 0  u(1)
     * if( seq_scaling_matrix_present_flag )
     * for( i  =  0; i < ( ( chroma_format_idc  !=  3 ) ? 8 : 12 );
     * i++ ) {
     * seq_scaling_list_present_flag[ i ]                          0  u(1)
     * if( seq_scaling_list_present_flag[ i ] )
     * if( i < 6 )
     * scaling_list( ScalingList4x4[ i ], 16,                  0
     * UseDefaultScalingMatrix4x4Flag[ i ])
     * else
     * scaling_list( ScalingList8x8[ i − 6 ], 64,              0
     * UseDefaultScalingMatrix8x8Flag[ i − 6 ] )
     * }
     * }
     * <p>
     * log2_max_frame_num_minus4                                       0  ue(v)
     * pic_order_cnt_type                                              0  ue(v)
     * if( pic_order_cnt_type  = =  0 )
     * log2_max_pic_order_cnt_lsb_minus4                           0  ue(v)
     * else if( pic_order_cnt_type  = =  1 ) {
     * delta_pic_order_always_zero_flag                            0  u(1)
     * offset_for_non_ref_pic                                      0  se(v)
     * offset_for_top_to_bottom_field                              0  se(v)
     * num_ref_frames_in_pic_order_cnt_cycle                       0  ue(v)
     * for( i  =  0;  i < num_ref_frames_in_pic_order_cnt_cycle; i++)
     * offset_for_ref_frame[ i ]                               0  se(v)
     * }
     * max_num_ref_frames                                              0  ue(v)
     * gaps_in_frame_num_value_allowed_flag                            0  u(1)
     * pic_width_in_mbs_minus1                                         0  ue(v)
     * pic_height_in_map_units_minus1                                  0  ue(v)
     * frame_mbs_only_flag                                             0  u(1)
     * if( !frame_mbs_only_flag )
     * mb_adaptive_frame_field_flag                                0  u(1)
     * direct_8x8_inference_flag                                       0  u(1)
     * frame_cropping_flag                                             0  u(1)
     * if( frame_cropping_flag ) {
     * frame_crop_left_offset                                      0  ue(v)
     * frame_crop_right_offset                                     0  ue(v)
     * frame_crop_top_offset                                       0  ue(v)
     * frame_crop_bottom_offset                                    0  ue(v)
     * }
     * vui_parameters_present_flag                                     0  u(1)
     * if( vui_parameters_present_flag )
     * vui_parameters( )                                           0
     * rbsp_trailing_bits( )                                           0
     * }
     */
    public SequenceParameterSet(@Nonnull NalUnitHeader nalUnitHeader) throws IOException {
        super(nalUnitHeader);

        // The cursor advances with every call below and inside the ChromaFormat and VUI parsers,
        // so the reads must keep payload order; moving one misaligns every later field.
        RawByteSequencePayloadReader reader = nalUnitHeader.payloadReader();

        try {
            profileIdc = reader.readBits(8);
            constraintSets = reader.readBits(8);
            levelIdc = reader.readBits(8);
            seqParameterSetId = reader.readUnsignedExponentialGolomb();
            // binarySearch gives defined results only on a sorted array, which
            // profilesWithChroma() ensures; a non-negative result means this profile carries the
            // chroma, bit-depth and scaling fields.
            if (Arrays.binarySearch(profilesWithChroma, profileIdc) >= 0) {
                //read chroma format index
                chromaFormat = ChromaFormat.Defined.read(reader);
                // Both bit depths hold the coded value plus 8, so a coded 0 gives 8 bits.
                lumaBitDepth = 8 + reader.readUnsignedExponentialGolomb(); // bit_depth_luma_minus8                        0 ue(v)
                chromaBitDepth = 8 + reader.readUnsignedExponentialGolomb(); // bit_depth_chroma_minus8                      0 ue(v)
                qpPrimeYZeroTransformBypass = reader.readBoolean(); // qpprime_y_zero_transform_bypass_flag                         0 u(1)
                if (reader.readBoolean()) { // seq_scaling_matrix_present_flag.
                    // Eight lists (six 4x4, two 8x8) unless the chroma format index is 3, which
                    // adds four more 8x8 lists.
                    int entries = (chromaFormat.formatIdc() != 3) ? 8 : 12;
                    for (int seqScalingMatrixId = 0; seqScalingMatrixId < entries; ++seqScalingMatrixId) {
                        if (reader.readBoolean()) { //seq_scaling_list_present_flag[i]
                            // Lists 0 to 5 are 4x4, with 16 values and the 4x4 scan; later lists
                            // are 8x8, with 64 values and the 8x8 scan.
                            int sizeOfScalingList = seqScalingMatrixId < 6 ? 16 : 64;
                            int[] zzScan = seqScalingMatrixId < 6 ? ZZ_SCAN : ZZ_SCAN8;
                            Integer[] scalingLine = new Integer[64];
                            scalingList[seqScalingMatrixId] = scalingLine;
                            // Both start at 8, so the first delta is applied to 8; a first delta
                            // of 2 gives a first value of 10.
                            int lastScale = 8;
                            int nextScale = 8;
                            for (int j = 0; j < sizeOfScalingList; j++) {
                                int scanj = zzScan[j];
                                // Once nextScale reaches 0 no more deltas are read, and each
                                // remaining position repeats lastScale; deltas 2 then -10 give 10,
                                // then a next scale of 0, so every later position also holds 10.
                                if (0 != nextScale) {
                                    int deltaScale = reader.readSignedExponentialGolomb();
                                    // Adding 256 before taking the remainder keeps the result in 0
                                    // to 255 for any delta of at least -(lastScale + 256);
                                    // lastScale 8 with delta -8 yields 0.
                                    nextScale = (lastScale + deltaScale + 256) % 256;
                                    // True only when the delta read at scan index 0 yields 0.
                                    // Later reads set it back to false because their position is
                                    // never 0, but after a 0 no further reads happen, so a 0 at
                                    // index 0 keeps the flag true.
                                    useDefaultScalingMatrix[seqScalingMatrixId] = (scanj == 0 && (nextScale == 0));
                                }
                                // Each value goes to the position the scan table gives, not to
                                // slot j, so the array ends up ordered by block position rather
                                // than by read order.
                                scalingLine[scanj] = (nextScale == 0) ? lastScale : nextScale;
                                lastScale = scalingLine[scanj];
                            }
                        }
                    }
                }
            } else {
                // Profiles outside the list carry none of these fields, so fixed values are used:
                // 4:2:0 chroma, 8-bit luma and chroma, and no bypass.
                chromaFormat = ChromaFormat.Defined._4_2_0;
                lumaBitDepth = 8;
                chromaBitDepth = 8;
                qpPrimeYZeroTransformBypass = false;
            }
            // A coded 0 gives 4, so getMaxFrameNum() returns 16.
            log2MaxFrameNum = 4 + reader.readUnsignedExponentialGolomb(); //log2_max_frame_num_minus4
            pictureOrderCountType = reader.readUnsignedExponentialGolomb(); //pic_order_cnt_type
            // Type 0 reads only the lsb length, type 1 reads the offset cycle, and any other type
            // reads nothing here.
            if (pictureOrderCountType == 0) {
                log2MaxPictureOrderCountLsb = 4 + reader.readUnsignedExponentialGolomb(); //log2_max_pic_order_cnt_lsb_minus4
            } else if (pictureOrderCountType == 1) {
                deltaPictureAlwaysZero = reader.readBoolean();
                offsetForNonReferencePicture = reader.readSignedExponentialGolomb();
                offsetForTopToBottomField = reader.readSignedExponentialGolomb();
                numRefFramesInPictureOrderCountCycle = reader.readUnsignedExponentialGolomb();
                //num_ref_frames_in_pic_order_cnt_cycle shall be in the range of 0 to 255, inclusive
                if (numRefFramesInPictureOrderCountCycle < 0 || numRefFramesInPictureOrderCountCycle > 255) {
                    throw new IOException("num_ref_frames_in_pic_order_cnt_cycle out of range: " + numRefFramesInPictureOrderCountCycle);
                }
                offsetForRefFrame = new int[numRefFramesInPictureOrderCountCycle];
                for (int refFrameId = 0; refFrameId < numRefFramesInPictureOrderCountCycle; ++refFrameId) {
                    offsetForRefFrame[refFrameId] = reader.readSignedExponentialGolomb();
                }
            }
            maxNumberOfReferenceFrames = reader.readUnsignedExponentialGolomb();
            gapsInFrameNumValueAllowed = reader.readBoolean();
            // Width and height are coded minus one; a coded 119 gives 120 macroblocks.
            picWidthInMbs = 1 + reader.readUnsignedExponentialGolomb(); //pic_width_in_mbs_minus1
            pictureHeightInMapUnits = 1 + reader.readUnsignedExponentialGolomb(); //pic_height_in_map_units_minus1
            frameMbsOnly = reader.readBoolean();
            // The adaptive flag is present only when frameMbsOnly is false; both branches assign
            // it because the field is final.
            if (!frameMbsOnly) {
                mbAdaptiveFrameField = reader.readBoolean();
            } else {
                mbAdaptiveFrameField = false;
            }
            direct8x8Inference = reader.readBoolean();
            // Offsets are read left, right, top, bottom, but CropRectangle takes top, bottom,
            // left, right, so the arguments are reordered.
            if (reader.readBoolean()) { // frame_cropping_flag.
                int frameCropLeftOffset = reader.readUnsignedExponentialGolomb();
                int frameCropRightOffset = reader.readUnsignedExponentialGolomb();
                int frameCropTopOffset = reader.readUnsignedExponentialGolomb();
                int frameCropBottomOffset = reader.readUnsignedExponentialGolomb();
                frameCrop = new FrameGeometry.CropRectangle(frameCropTopOffset, frameCropBottomOffset, frameCropLeftOffset, frameCropRightOffset);
            } else {
                frameCrop = new FrameGeometry.CropRectangle(0, 0, 0, 0);
            }
            // When usability information is absent, the shared defaultValues instance is used
            // instead of a new object.
            if (reader.readBoolean()) { // vui_parameters_present_flag
                vui = new VideoUsabilityInformationParameters(reader);
            } else {
                vui = VideoUsabilityInformationParameters.defaultValues;
            }
        } finally {
            // Runs even when a read throws, for example an EOFException or the cycle-range
            // IOException; the exception still leaves the constructor, so no object is produced.
            reader.close();
        }
    }

    /**
     * Profiles
     * <p>
     * listed in the standard which support the chroma format
     */
    private static final int[] profilesWithChroma = profilesWithChroma();

    /**
     * Sorted because the constructor looks profiles up with Arrays.binarySearch, which needs
     * ascending order.
     */
    private static final int[] profilesWithChroma() {
        int[] data = {100, 110, 122, 244, 44, 83, 86, 118, 128, 139, 139, 134};
        Arrays.sort(data);
        return data;
    }
    /**
     * Maps the j-th value read in a 4x4 scaling list to its slot; reading the slots as a 4-wide
     * grid stored row by row, ZZ_SCAN[2] = 4 is row 1, column 0.
     */
    public static final int[] ZZ_SCAN = {
            0, 1, 4, 8, 5, 2, 3, 6, 9, 12, 13, 10, 7, 11, 14, 15
    };

    /**
     * The same mapping for 8x8 lists; ZZ_SCAN8[2] = 8 is row 1, column 0 of an 8-wide grid.
     */
    public static final int[] ZZ_SCAN8 = {
            0, 1, 8, 16, 9, 2, 3, 10, 17, 24, 32, 25, 18, 11, 4, 5,
            12, 19, 26, 33, 40, 48, 41, 34, 27, 20, 13, 6, 7, 14, 21, 28,
            35, 42, 49, 56, 57, 50, 43, 36, 29, 22, 15, 23, 30, 37, 44, 51,
            58, 59, 52, 45, 38, 31, 39, 46, 53, 60, 61, 54, 47, 55, 62, 63
    };

    public int getProfileIdc() {
        return profileIdc;
    }

    public int getLevelIdc() {
        return levelIdc;
    }

    /**
     * The int id is widened to long.
     */
    public long getSeqParameterSetId() {
        return seqParameterSetId;
    }

    /**
     * For profiles outside the chroma list this is the index of the fixed 4:2:0 format.
     */
    public int getChromaFormatIdc() {
        return chromaFormat.formatIdc();
    }

    public int getLumaBitDepth() {
        return lumaBitDepth;
    }

    public int getChromaBitDepth() {
        return chromaBitDepth;
    }

    public boolean getQpPrimeYZeroTransformBypass() {
        return qpPrimeYZeroTransformBypass;
    }

    public int getLog2MaxFrameNum() {
        return log2MaxFrameNum;
    }

    /**
     * The shift is done in int and then widened; with log2MaxFrameNum 4 it returns 16.
     */
    public long getMaxFrameNum() {
        return 1 << log2MaxFrameNum;
    }


    public int getPictureOrderCountType() {
        return pictureOrderCountType;
    }

    /**
     * Set only for order-count type 0; for other types it stays 0.
     */
    public int getLog2MaxPictureOrderCountLsb() {
        return log2MaxPictureOrderCountLsb;
    }


    /**
     * This and the next three getters are set only for order-count type 1; for other types they
     * return false or 0.
     */
    public boolean getDeltaPictureOrderAlwaysZero() {
        return deltaPictureAlwaysZero;
    }

    public int getOffsetForNonReferencePicture() {
        return offsetForNonReferencePicture;
    }

    public int getOffsetForTopToBottomField() {
        return offsetForTopToBottomField;
    }


    public int getNumRefFramesInPictureOrderCounttCycle() {
        return numRefFramesInPictureOrderCountCycle;
    }

    /**
     * Returns the field itself, not a copy, and null unless the order-count type was 1.
     */
    public int[] getOffsetForRefFrame() {
        return offsetForRefFrame;
    }

    /**
     * the maximum number of short-term and long-term reference frames,
     * complementary reference field pairs, and non-paired reference fields that
     * can be used by the decoding process for inter prediction of any picture
     * in the sequence.
     */
    public int getMaxNumberOfReferenceFrames() {
        return maxNumberOfReferenceFrames;
    }


    public boolean getGapsInFrameNumberValueAllowed() {
        return gapsInFrameNumValueAllowed;
    }

    /**
     * the variable PicWidthInMbs, which specifies the width of each decoded
     * picture in units of macroblocks
     */
    public int pictureWidthInMbs() {
        return picWidthInMbs;
    }

    /**
     * determines the height of a slice group map for each coded frame in units of macroblocks
     */
    public int pictureHeightInMapUnits() {
        return pictureHeightInMapUnits;
    }

    public boolean onlyContainsFrameMacroblocks() {
        return frameMbsOnly;
    }

    /**
     * False whenever frameMbsOnly is true, since the flag is then not read.
     */
    public boolean adaptiveFrameAndFieldMacroblocks() {
        return mbAdaptiveFrameField;
    }

    public boolean direct8x8Inference() {
        return direct8x8Inference;
    }

    /**
     * frame_crop_left_offset, frame_crop_right_offset, frame_crop_top_offset,
     * and frame_crop_bottom_offset
     */
    @Nonnull
    public FrameGeometry.CropRectangle frameCrop() {
        return frameCrop;
    }

    @Nonnull
    public VideoUsabilityInformationParameters vui() {
        return vui;
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    @Override
    public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull SequenceParameterSet compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        // constraintSets is written as two hex digits, for example 0x40 as "40", and flagged only
        // when nonzero. A non-identity crop rectangle goes out as a string when the dump level is
        // INFO or above and as a nested dump below INFO, so exactly one of the two flags is true;
        // for an identity rectangle neither is. The VUI is passed as a nested dump with no
        // condition.
        dump
                .write("profileIdc", profileIdc)
                .write("constraintSets", constraintSets != 0, String.format("%02x", constraintSets))
                .write("levelIdc", levelIdc)
                .write("seqParameterSetId", seqParameterSetId)
                .write("log2MaxFrameNum", log2MaxFrameNum)
                .write("picOrderCntType", pictureOrderCountType)
                .write("log2MaxPicOrderCountLsb", log2MaxPictureOrderCountLsb)
                .write("deltaPictureAlwaysZero", deltaPictureAlwaysZero)
                .write("offsetForNonrefPic", offsetForNonReferencePicture)
                .write("offsetForTopToBottomField", offsetForTopToBottomField)
                .write("numRefFramesInPicorderCntCycle", numRefFramesInPictureOrderCountCycle)
                .write("offsetForRefFrame", offsetForRefFrame)
                .write("numRefFrames", maxNumberOfReferenceFrames)
                .write("gapsInFrameNumValueAllowedFlag", gapsInFrameNumValueAllowed)
                .write("picWidthInMbs", picWidthInMbs)
                .write("picHeightInMapUnits", pictureHeightInMapUnits)
                .write("frameMbsOnly", frameMbsOnly)
                .write("mbAdaptiveFrameField", mbAdaptiveFrameField)
                .write("direct8x8Inference", direct8x8Inference)
                .write("frameCrop", (!frameCrop.isIdentity()) && dump.level().intValue() >= Level.INFO.intValue(), frameCrop.toString()) // Only write crops if they aren't default.
                .dump("frameCrop", (!frameCrop.isIdentity()) && dump.level().intValue() < Level.INFO.intValue(), frameCrop)
                .dump("vui", vui);
    }
}
