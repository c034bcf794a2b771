/*
 * Reads the RPU data carried in a video track's samples. It walks the samples until one holds an
 * RPU, removes emulation-prevention bytes, finds where the RPU starts, and then reads the RPU
 * header, the per-partition mapping, chroma and spatial resampling, residual quantisation and
 * display-management payloads from one BitReader, in bitstream order. Most decoded values go into
 * package-private array fields indexed by partition, component and pivot. Later syntax elements
 * use earlier ones (bit depths, coefficient_data_type, pivot counts) to decide how many bits to
 * read, so parseRpu must run before parseDMPayload on the same reader. The only decoded value with
 * a public getter is the signal color space.
 */
package com.apple.jingle.leghorn.quicktime.samples;

import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VideoSampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RpuSample
    extends BaseSample {
    
    /**
     * Public view of the 2-bit signal_color_space field decoded by parseDMPayload, each constant
     * carrying a lowercase display name.
     */
    public enum SignalColorSpace {
        YUV("yuv"),
        RGB("rgb"),
        IPT("ipt"),
        UNKNOWN("unknown");
        
        final private String color_space_name;
        
        SignalColorSpace(String name) {
            color_space_name = name;
        }
        
        public String getColorSpaceName() {
            return(color_space_name);
        }
        
        /**
         * Maps the raw field value to a constant: 0 gives YUV, 1 gives RGB and 2 gives IPT. Any
         * other value, including 3 (the only other value two bits can hold), gives UNKNOWN.
         */
        static SignalColorSpace getColorSpace(int i_signal_color_space) {
            if (i_signal_color_space == 0) {
                return(YUV);
            } else if (i_signal_color_space == 1) {
                return(RGB);
            } else if (i_signal_color_space == 2) {
                return(IPT);                
            } else {
                return(UNKNOWN);
            }
        }
    }
    
    final int BL_chroma_format_idc = 0;
    final int EL_chroma_format_idc = 0;
    final int BL_chroma_format_height = 2 ;
    final int BL_chroma_format_width = 2;
    final int CHROMA_FILTER_1D_EXP = 14;
    final int CHROMA_FILTER_2D_EXP = 15;
    /**
     * Indexed by mapping_chroma_format_idc, these tables decide which chroma filter directions are
     * coded: an entry other than 2 means that direction has a filter. For idc 1 only the width
     * entry differs, so only a horizontal filter is read; for idc 2 both are read.
     */
    final int[] mapping_chroma_format_height  = {2, 2, 1};
    final int[] mapping_chroma_format_width   = {2, 1, 1};
    
    /**
     * With both limits at 1, every per-partition array has a single partition slot, and parseRpu
     * rejects any stream that codes more than one partition.
     */
    final int MAX_Y_PARTITIONS = 1;
    final int MAX_X_PARTITIONS = 1;
    final int MAX_NUM_PIVOTS = 9;
    /**
     * These match the literal map_idc branches in rpu_data_mapping and rpu_data_mapping_param: 0
     * polynomial, 1 MMR, 2 power, and 3 the LUT branch.
     */
    final int MAPPING_POLYNOMIAL = 0;
    final int MAPPING_MMR = 1;
    final int MAPPING_POWER = 2;
    final int MAPPING_LUT = 3;
    final int SPATIAL_RESAMPLING_FILTER_H_DOUBLE_EXP = 7;
    final int SPATIAL_RESAMPLING_FILTER_V_DOUBLE_EXP = 7;
    final int EL_CHROMA_FILTER_CC_EXP = 7;
    final int  NLQ_LINEAR_DZ = 0;
    final int  NLQ_MU_LAW = 1;
    final int DM_MAX_NUM_EXT_BLOCK = 254;
    
    /**
     * Parsed RPU state, indexed [y partition][x partition][component][pivot interval] unless a
     * declaration says otherwise. Fields ending in _int take the Exp-Golomb part of a coefficient,
     * and their plain twins take the bits that follow it.
     */
    int[][][][] mapping_idc = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][][] num_mapping_param_predictors = new int[4][MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] mapping_param_pred_flag = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] diff_pred_part_idx_mapping_minus1 = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][] pred_part_idx_mapping = new int[4][3][MAX_NUM_PIVOTS];
    int[][][][] poly_order =  new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] linear_interp_flag =  new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] pred_linear_interp_value_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] pred_linear_interp_value = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][][] poly_coef_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS][3];
    int[][][][][] poly_coef = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS][3];
    int[][][][] mmr_order = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] mmr_constant_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][] mmr_constant = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS];
    int[][][][][][] mmr_coef_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][9][MAX_NUM_PIVOTS][4][7];
    int[][][][][][] mmr_coef = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS][4][7];
    int[][][][][] pow_coef_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS][6];
    int[][][][][] pow_coef = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][MAX_NUM_PIVOTS][6];
    /**
     * One LUT slot per code value up to 1 << 14, so a pivot value of 16384 or more makes the LUT
     * loops index out of bounds, which parseRpu turns into an IOException.
     */
    int[][][][] pred_LUT_value_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][1 << 14];
    int[][][][] pred_LUT_value = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3][1 << 14];
    int[][][] num_chroma_resampling_filter_2D_predictors = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2];
    int[] chroma_resamplind_2D_part_idx_mapping = new int[2];
    int[][][] chroma_resampling_filter_2D_pred_flag = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2];
    int[][][] diff_pred_part_idx_chroma_resampling_filter_2D_minus1 = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][3];
    int[][][][][][] chroma_filter_2D_exp_coef = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2][2][8][8];
    int[][][][] num_chroma_resampling_filter_1D_predictors = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2][2];
    int[][] chroma_resamplind_1D_part_idx_mapping = new int[2][2];
    int[][][][] chroma_resampling_filter_1D_pred_flag = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2][2];
    int[][][][] diff_pred_part_idx_chroma_resampling_filter_1D_minus1 = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2][2];
    int[][][][][] chroma_filter_1D_exp_coef = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][2][2][12];
    int[] spatial_resampling_pivot = new int[4];
    int[][][][] spatial_resampling_filter_exp_coef_int = new int[2][2][4][8];
    int[][][][] spatial_resampling_filter_exp_coef = new int[2][2][4][8];
    int[][][][] nlq_param_pred_flag = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] num_nlq_param_predictors = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] diff_pred_part_idx_nlq_minus1 = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][] nlq_part_idx_mapping = new int[MAX_NUM_PIVOTS][3];
    int[][][][] nlq_offset = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] vdr_in_max_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] vdr_in_max = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] linear_deadzone_slope_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] linear_deadzone_slope = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] linear_deadzone_threshold_int = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] linear_deadzone_threshold = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] mu_law_levels = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][][] mu_law_mu = new int[MAX_Y_PARTITIONS][MAX_X_PARTITIONS][MAX_NUM_PIVOTS][3];
    int[][][] el_chroma_resampling_filter_cc_exp_coef = new int[2][2][EL_CHROMA_FILTER_CC_EXP+10];
    
    int chroma_sample_loc_type = 0;
    int BL_bit_depth_minus8 = 0;
    int EL_bit_depth_minus8 = 0;
    int vdr_bit_depth_minus8 = 0;
    int spatial_resampling_filter_flag = 0;
    int disable_residual_flag = 0;
    int el_chroma_filter_exp_coef_log2_denom_minus10 = 0;
    int spatial_resampling_explicit_filter_flag = 0;
    int spatial_filter_exp_coef_log2_denom_minus6 = 0;
    int coefficient_data_type = 0;
    int coefficient_log2_denom = 0; 
    /**
     * The per-component pivot count is num_pivots_minus2 + 2 (2 to 9 after validation).
     * pivot_value holds the cumulative pivot positions built from the coded distances in
     * pred_pivot_value.
     */
    int[] num_pivots_minus2 = new int[3];
    int[][] pred_pivot_value = new int[3][MAX_NUM_PIVOTS];
    int[][] pivot_value = new int[3][MAX_NUM_PIVOTS * 2];
    int num_x_partitions_minus1 = 0; 
    int num_y_partitions_minus1 = 0;
    long chroma_resampling_filter_idc = 0;
    int mapping_chroma_format_idc = 0;
    int chroma_filter_1D_exp_length_hor_div2_minus2 = 0;
    int chroma_filter_1D_exp_length_ver_div2_minus2 = 0;

    int chroma_filter_exp_coef_log2_denom_minus6 = 0;
    
    int spatial_resampling_mode_hor_idc = 0;
    int[] spatial_resampling_filter_hor_idc = new int[3];
    int spatial_resampling_mode_ver_idc = 0;
    int[] spatial_resampling_filter_ver_idc = new int[3];
    
    int nlq_method_idc = 0;
    int nlq_num_pivots_minus2 = 0;
    int[] nlq_pred_pivot_value = new int[MAX_NUM_PIVOTS];    
    int el_chroma_resampling_filter_idc = 0;
    
    int signal_color_space = 0;

    
    /**
     * Stops at the first sample whose bytes contain an RPU start and parses only that one, so
     * fields are filled from a single sample. The cursor is left positioned on that sample.
     */
    @Override
    public void parseSample(BaseParser bp, SeekableDataInput sdi,
        SampleTableAtom.SampleCursor cursor)
        throws IOException 
    {
        boolean foundRPU = false;

        while (!foundRPU && cursor.hasNextSample()) {
            cursor.nextSample();

            // The cast requires the current sample description to be a VideoSampleDescription.
            VideoSampleDescription videoSD = 
                (VideoSampleDescription) cursor.getSampleDescription();
            cursor.getSampleDescription().getDataFormat();
                    
            long sampleLength = cursor.getSampleLength();
            // Guards the int cast and the array allocation below. A length above Integer.MAX_VALUE
            // or below zero cannot be held in one byte array.
            if (sampleLength < 0 || sampleLength > Integer.MAX_VALUE)
                throw new IOException("Invalid sample length " + sampleLength);
            int size = (int) sampleLength;
            byte[] rbsp = new byte[size];
            sdi.seek(cursor.getSamplePosition());
            sdi.readFully(rbsp);
            // Emulation-prevention bytes must be removed before searching and bit-reading,
            // otherwise the inserted 0x03 bytes would shift every field after them.
            byte[] stream = removeEmulationPreventionCode(rbsp);        
            int rpuPos = findRPU(stream);
            // findRPU returns either -1 or an index of at least 5, so testing for a value above
            // zero is enough to tell a match from no match.
            foundRPU = rpuPos > 0;
            if (!foundRPU) continue;
            // The reader starts at the byte after the marker, which is where parseRpu expects its
            // first 8-bit field.
            byte[] rpu = Arrays.copyOfRange(stream, rpuPos, stream.length);
            BitReader bits = new BitReader(rpu);    
            parseRpu(bits);
            // The DM payload is read from the same reader, so it starts exactly where parseRpu
            // stopped consuming bits, including after an early return when the previous RPU is
            // reused.
            parseDMPayload(bits);
        }
                
        // Reached when every remaining sample was searched without a match, or when the cursor had
        // no samples left at all.
        if (!foundRPU) throw new IOException("No RPU header is found");        
    }
    
    /**
     * Drops the 0x03 byte from each 00 00 03 xx sequence where xx is 0 to 3, copying everything
     * else unchanged. For example, 00 00 03 01 becomes 00 00 01. The output keeps the input's
     * length, so each removed byte leaves one zero byte of padding at the end.
     */
    byte[] removeEmulationPreventionCode(byte[] input)
    {        
        byte[] output = new byte[input.length];
        int i = 0, o = 0;
        
        while(i < input.length && o < output.length) {
            // Non-zero bytes are copied directly. So are the last three bytes, because the pattern
            // check reads up to i + 3 and must stay inside the array. An input shorter than 4
            // bytes is copied whole.
            if ((input[i] != 0) || (i > (input.length -4)) ) {
                output[o++] = input[i++];
            }
            else {
                // The mask keeps only the top six bits of the fourth byte, so the pattern matches
                // only when that byte is 0x00 to 0x03.
                if (input[i] == 0 && input[i + 1] == 0 && 
                        (input[i+2] == 0x03) && (input[i + 3] & 0xFC) == 0x00) {
                    output[o++] = input[i++];
                    output[o++] = input[i++];
                    // Skips the 0x03 itself. The byte after it is handled on the next pass of the
                    // loop, so it is copied and can also start a new pattern.
                    i++;
                }
                else 
                    output[o++] = input[i++];
            }
        }
        
        return output;
    }

    /**
     * Scans for a three-byte 00 00 01 or 00 00 00 prefix whose byte at offset 4 equals 0x7c. The
     * byte at offset 3 is not inspected.
     */
    int findRPU(byte[] stream)
    {
        List<Byte> indices = new ArrayList<>();
        int size = stream.length;
        
        // Stopping at length - 5 keeps the i + 4 read inside the array. A stream of 5 bytes or
        // fewer is never scanned and returns -1.
        for (int i = 0; i < (stream.length - 5); i++) {
            if (stream[i] == 0 && stream[i+1] == 0 && 
                    (stream[i+2] == 1 || stream[i+2] == 0)) {
                if (stream[i+4] == 0x7c) // It is the RPU start index!
                    return(i + 5);
            }
        }
        
        return -1;
    }
    
    /**
     * Reads the RPU header, the optional sequence information and the RPU payload, storing results
     * in fields. It throws IOException when the type checks fail, when DM metadata is absent, or
     * when a count or index is out of range. Fields not present in this RPU keep their current
     * values, which are zero on a new instance.
     */
    void parseRpu(BitReader bits) throws IOException 
    {
        // The first byte is read and discarded. The next byte must be 25 and the following 6 bits
        // must be 2, or parsing stops with an IOException.
        bits.readUBits(8);
        long nalu_type = bits.readUBits(8);
        if (nalu_type != 25 )
            throw new IOException("RPU nalu type is " + nalu_type + ", not expected 25.");
        long rpu_type = bits.readUBits(6);
        if (rpu_type != 2 )
            throw new IOException("RPU type is " + rpu_type + ", not expected 2.");
        // rpu_format is 11 bits wide. Wherever (rpu_format & 0x700) == 0 appears below, it
        // requires the top three of those bits to be zero; for example 0x012 passes and 0x100 does
        // not.
        long rpu_format = bits.readUBits(11);

        // Two 4-bit fields are skipped. They must still be consumed so that the flag that follows
        // lines up.
        bits.readUBits(4);
        bits.readUBits(4);
        
        // When this flag is 0, none of the sequence-level fields below are read, and the later
        // branches use whatever values those fields already hold.
        int vdr_seq_info_present_flag = bits.readBit();
        
        //  VDR Sequence Information
        if (vdr_seq_info_present_flag == 1) {
        
            int chroma_resampling_explicit_filter_flag = bits.readBit();
            // coefficient_data_type 0 selects coefficients coded as an Exp-Golomb value plus
            // coefficient_log2_denom raw bits. Any other value makes each coefficient read as 32
            // raw bits.
            coefficient_data_type = bits.readUBitsInt(2);
            
            if (coefficient_data_type == 0) {
                coefficient_log2_denom = bits.readExpGolombInt();
                if (chroma_resampling_explicit_filter_flag == 1)
                  chroma_filter_exp_coef_log2_denom_minus6 = bits.readExpGolombInt();
            }
            
            bits.readUBitsInt(2);
            bits.readBit();
          
            if ((rpu_format & 0x700) == 0) {
            
                BL_bit_depth_minus8 = bits.readExpGolombInt();
                EL_bit_depth_minus8 = bits.readExpGolombInt();
                vdr_bit_depth_minus8 = bits.readExpGolombInt();
                spatial_resampling_filter_flag = bits.readBit();
          
                if (spatial_resampling_filter_flag == 1) {
                  spatial_resampling_explicit_filter_flag = bits.readBit();
          
                  if (coefficient_data_type == 0 && 
                      spatial_resampling_explicit_filter_flag == 1) 
                    spatial_filter_exp_coef_log2_denom_minus6 = bits.readExpGolombInt();
                }
          
                bits.readUBitsInt(3);
                bits.readBit();
            
                disable_residual_flag = bits.readBit();
        
                if (disable_residual_flag == 0 && 
                    coefficient_data_type == 0 && 
                    chroma_resampling_explicit_filter_flag == 1) {
                    el_chroma_filter_exp_coef_log2_denom_minus10 = bits.readExpGolombInt();
                }
            } 
        }
        
        // The RPU is rejected when no DM metadata follows, because parseSample always goes on to
        // read a DM payload after this method.
        int vdr_dm_metadata_present_flag = bits.readBit();

        if (vdr_dm_metadata_present_flag == 0 ) {
          throw new IOException("No RPU DM metadata");
        }
        
        /* rpu_payload() */
        int use_prev_vdr_rpu_flag = bits.readBit();
        
        // When the previous RPU is reused, only its id is consumed and the mapping payload is
        // skipped entirely. The reader then sits at the DM payload.
        if (use_prev_vdr_rpu_flag == 1) {
            long prev_vdr_rpu_id = bits.readExpGolombInt();
            return;            
        }
        
        long vdr_rpu_id = bits.readExpGolombInt();
        long mapping_color_space = bits.readExpGolombInt();
        mapping_chroma_format_idc = bits.readExpGolombInt();
        
        // The chroma filter index is only present in the stream when the format bits are clear and
        // the mapping is not chroma format 0.
        if ((rpu_format & 0x700) == 0 && mapping_chroma_format_idc != 0 ) {
            chroma_resampling_filter_idc = bits.readUBits(4);
            if (chroma_resampling_filter_idc == CHROMA_FILTER_1D_EXP ) {
              // The index check is done here because mapping_chroma_format_idc came from an
              // unbounded Exp-Golomb read and is about to index the format tables.
              if (mapping_chroma_format_idc < 0 || 
                  mapping_chroma_format_idc >= mapping_chroma_format_height.length)
                throw new IOException("Invalid mapping chroma format " + mapping_chroma_format_idc);
              if (2 != mapping_chroma_format_height[mapping_chroma_format_idc])
                chroma_filter_1D_exp_length_ver_div2_minus2 = bits.readUBitsInt(2);
              if (2 != mapping_chroma_format_width[mapping_chroma_format_idc])
                chroma_filter_1D_exp_length_hor_div2_minus2 = bits.readUBitsInt(2);
            }
            if (chroma_resampling_filter_idc == CHROMA_FILTER_2D_EXP ) {
                
            }
        }

        // Pivots are read for all three components before any mapping data. Each coded distance
        // uses BL_bit_depth_minus8 + 8 bits; for example, a BL depth of 10 gives 10-bit distances.
        for (int cmp = 0; cmp < 3; cmp++ ) {
          num_pivots_minus2[cmp] = bits.readExpGolombInt();
          // Limits the pivot count to 2 to 9 so that every per-pivot array sized MAX_NUM_PIVOTS
          // can be indexed safely.
          if (num_pivots_minus2[cmp] < 0 || num_pivots_minus2[cmp] > MAX_NUM_PIVOTS - 2)
            throw new IOException("Invalid number of pivots " + num_pivots_minus2[cmp]);
          for (int pivot_idx = 0; pivot_idx < (num_pivots_minus2[cmp] + 2); pivot_idx++ ) {
            pred_pivot_value[cmp][pivot_idx] = bits.readUBitsInt(BL_bit_depth_minus8 + 8);
            // Each coded value is the distance from the previous pivot, so 0, 512, 511 gives the
            // pivots 0, 512 and 1023 that the LUT intervals run between.
            pivot_value[cmp][pivot_idx] = pred_pivot_value[cmp][pivot_idx] + (pivot_idx > 0 ? pivot_value[cmp][pivot_idx - 1] : 0);
          }
        }
        
        // The filter index for each component is coded only when the matching mode is non-zero.
        // Otherwise the index keeps its old value, and rpu_data_spatial_resampling tests only
        // component 0.
        if ((rpu_format & 0x700) == 0 && spatial_resampling_filter_flag == 1) {
          spatial_resampling_mode_hor_idc = bits.readUBitsInt(3);
        
          if (spatial_resampling_mode_hor_idc > 0) 
            for (int cmp = 0; cmp < 3; cmp++) 
              spatial_resampling_filter_hor_idc[cmp] = bits.readUBitsInt(3);
          
          spatial_resampling_mode_ver_idc = bits.readUBitsInt(3);
          
          if (spatial_resampling_mode_ver_idc > 0) 
            for (int cmp = 0; cmp < 3; cmp++)
              spatial_resampling_filter_ver_idc[cmp] = bits.readUBitsInt(3);
        }
        
        // Residual quantisation header. The NLQ pivot count is coded only for mapping chroma
        // format 2; for other formats the stored count is used, which is 0 on a new instance and
        // gives two pivots and one interval.
        if ((rpu_format & 0x700) == 0 && disable_residual_flag == 0) {
          nlq_method_idc = bits.readUBitsInt(3);
          if (mapping_chroma_format_idc == 2) 
            nlq_num_pivots_minus2 = bits.readExpGolombInt();
          // Checked even when the count was not re-read, because it bounds the
          // nlq_pred_pivot_value loop below and the per-pivot NLQ arrays.
          if (nlq_num_pivots_minus2 < 0 || nlq_num_pivots_minus2 > MAX_NUM_PIVOTS - 2)
            throw new IOException("Invalid number of NLQ pivots " + nlq_num_pivots_minus2);
          
          for (int i = 0; i < nlq_num_pivots_minus2 + 2; i++) 
            nlq_pred_pivot_value[i] = bits.readUBitsInt(BL_bit_depth_minus8 + 8);
          
          if (mapping_chroma_format_idc != 0 ) 
              el_chroma_resampling_filter_idc = bits.readUBitsInt(3);
          
        }

        // Both counts must be 0 under the single-partition limits, so the partition loops below
        // run exactly once, for y = 0 and x = 0.
        num_x_partitions_minus1 = bits.readExpGolombInt();
        num_y_partitions_minus1 = bits.readExpGolombInt();
        if (num_x_partitions_minus1 < 0 || num_x_partitions_minus1 >= MAX_X_PARTITIONS ||
            num_y_partitions_minus1 < 0 || num_y_partitions_minus1 >= MAX_Y_PARTITIONS)
            throw new IOException("Invalid number of partitions " + 
                (num_x_partitions_minus1 + 1) + "x" + (num_y_partitions_minus1 + 1));
        
        if ((num_x_partitions_minus1 + num_y_partitions_minus1) > 0) {
          long l = bits.readExpGolombInt();
        }

        /* rpu_data_main() */
        try {
          // Per-partition data is read in a fixed order: mapping, chroma resampling, spatial
          // resampling, then NLQ and EL chroma resampling. Changing the order would misalign every
          // later field.
          for (int y = 0; y <= num_y_partitions_minus1; y++)
            for (int x = 0; x <= num_x_partitions_minus1; x++) {
              rpu_data_mapping(bits, y, x);
              if ((rpu_format & 0x700) == 0 && mapping_chroma_format_idc != 0 ) 
                rpu_data_chroma_resampling(bits, y, x);
              
              if ((rpu_format & 0x700) == 0 && spatial_resampling_explicit_filter_flag == 1) 
                rpu_data_spatial_resampling(bits, y, x);
              
              if ((rpu_format & 0x700) == 0 && disable_residual_flag == 0) {
                rpu_data_nlq(bits, y, x);
                if (mapping_chroma_format_idc != 0) 
                  rpu_data_el_chroma_resampling(bits, y, x);
              }
            }
        } catch (IndexOutOfBoundsException e) {
          // Array indexes in the helpers come straight from the stream (map_idc, polynomial order,
          // pivot values, predictor offsets). An out-of-range value therefore surfaces here as an
          // IOException rather than an unchecked exception.
          throw new IOException("Invalid RPU data", e);
        }
        
      }
    
     /**
      * For each component and each pivot interval, reads a mapping method index. It then either
      * parses new parameters or copies them from an earlier partition chosen by the predictor
      * scheme. There is one interval fewer than there are pivots, so 3 pivots give intervals 0 and
      * 1.
      */
     void rpu_data_mapping( BitReader bits, int y, int x) {
        int num_cmps = 3;
        // Partitions are numbered row by row; with 2 columns, partition (y = 1, x = 0) gets index
        // 2.
        int curr_part_idx = x + y * (num_x_partitions_minus1 + 1);

        for (int cmp = 0; cmp < num_cmps; cmp++ )
          for (int pivot_idx = 0; pivot_idx < (num_pivots_minus2[cmp] + 1); pivot_idx++ ) {
            // map_idc indexes the first dimension of num_mapping_param_predictors, which has 4
            // entries, so a coded value of 4 or more throws IndexOutOfBoundsException and parseRpu
            // reports it as invalid RPU data.
            int map_idc = mapping_idc[y][x][cmp][pivot_idx] = bits.readExpGolombInt();

            // A prediction flag is only coded once at least one predictor exists for this slot.
            // The first occurrence is always parsed explicitly.
            if (num_mapping_param_predictors[map_idc][y][x][cmp][pivot_idx] > 0)
              mapping_param_pred_flag[y][x][cmp][pivot_idx] = bits.readBit();
            else
              mapping_param_pred_flag[y][x][cmp][pivot_idx] = 0;

            // New parameters are parsed and counted as a predictor. The first predictor records
            // the current partition as the one to predict from.
            if (mapping_param_pred_flag[y][x][cmp][pivot_idx] == 0) {
              rpu_data_mapping_param(bits, y, x, cmp, pivot_idx);
              num_mapping_param_predictors[map_idc][y][x][cmp][pivot_idx]++;

              if (num_mapping_param_predictors[map_idc][y][x][cmp][pivot_idx] == 1) 
                pred_part_idx_mapping[map_idc][cmp][pivot_idx] = curr_part_idx;
     
            } else if (num_mapping_param_predictors[map_idc][y][x][cmp][pivot_idx] > 1) {
              // With more than one predictor, the source is coded as a distance back from the
              // current partition: index = current - diff - 1, so current 3 with diff 0 selects
              // partition 2. With exactly one predictor the recorded index is reused.
              diff_pred_part_idx_mapping_minus1[y][x][cmp][pivot_idx] = bits.readExpGolombInt();
              pred_part_idx_mapping[map_idc][cmp][pivot_idx] = 
                  curr_part_idx - diff_pred_part_idx_mapping_minus1[y][x][cmp][pivot_idx] - 1;
            }

            if (mapping_param_pred_flag[y][x][cmp][pivot_idx] > 0) {
              // Splits the row-major predictor index back into a row and a column; with 2 columns,
              // index 3 gives pred_y 1 and pred_x 1.
              int pred_y = pred_part_idx_mapping[map_idc][cmp][pivot_idx] / (num_x_partitions_minus1 + 1);
              int pred_x = pred_part_idx_mapping[map_idc][cmp][pivot_idx] - pred_y * (num_x_partitions_minus1 + 1);

              // For polynomial mapping, the order, the linear-interpolation flag and value, and
              // the three coefficients are copied from the predictor partition.
              if (map_idc == 0) {
                poly_order[y][x][cmp][pivot_idx] = poly_order[pred_y][pred_x][cmp][pivot_idx];
                linear_interp_flag[y][x][cmp][pivot_idx] = linear_interp_flag[pred_y][pred_x][cmp][pivot_idx];
                pred_linear_interp_value_int[y][x][cmp][pivot_idx] = pred_linear_interp_value_int[pred_y][pred_x][cmp][pivot_idx];
                pred_linear_interp_value [y][x][cmp][pivot_idx] = pred_linear_interp_value[pred_y][pred_x][cmp][pivot_idx];
                poly_coef_int[y][x][cmp][pivot_idx][0] = poly_coef_int [pred_y][pred_x][cmp][pivot_idx][0];
                poly_coef_int[y][x][cmp][pivot_idx][1] = poly_coef_int [pred_y][pred_x][cmp][pivot_idx][1];
                poly_coef_int[y][x][cmp][pivot_idx][2] = poly_coef_int [pred_y][pred_x][cmp][pivot_idx][2];
                poly_coef[y][x][cmp][pivot_idx][0] = poly_coef [pred_y][pred_x][cmp][pivot_idx][0];
                poly_coef[y][x][cmp][pivot_idx][1] = poly_coef [pred_y][pred_x][cmp][pivot_idx][1];
                poly_coef[y][x][cmp][pivot_idx][2] = poly_coef [pred_y][pred_x][cmp][pivot_idx][2];
              } else if (map_idc == 1) {
                // For MMR mapping, only the order and the constant are copied here.
                mmr_order[y][x][cmp][pivot_idx] = mmr_order [pred_y][pred_x][cmp][pivot_idx];
                mmr_constant_int[y][x][cmp][pivot_idx] = mmr_constant_int [pred_y][pred_x][cmp][pivot_idx];
                mmr_constant[y][x][cmp][pivot_idx] = mmr_constant [pred_y][pred_x][cmp][pivot_idx];
              } else if (map_idc == 2) {
                // power mapping parameters are not copied from the predictor
              } else {
                // LUT prediction copies the entries from this interval's start pivot up to, but
                // not including, the next pivot, then copies the entry at the next pivot on its
                // own.
                for (int i = pivot_value[cmp][pivot_idx]; i < pivot_value[cmp][pivot_idx + 1]; i++) {
                  pred_LUT_value[y][x][cmp][i] = pred_LUT_value [pred_y][pred_x][cmp][i];
                }

                if (pivot_idx == num_pivots_minus2[cmp] && coefficient_data_type == 0)
                  pred_LUT_value_int[y][x][cmp][pivot_value[cmp][pivot_idx + 1]] = 0;
                  
                pred_LUT_value[y][x][cmp][pivot_value[cmp][pivot_idx + 1]] = 
                        pred_LUT_value[pred_y][pred_x][cmp][pivot_value[cmp][pivot_idx + 1]];
              }
            }
          }
        
      }
    
      /**
       * Reads the explicit parameters for one component and interval according to mapping_idc. In
       * each branch, coefficients are an Exp-Golomb value (coefficient_data_type 0 only) followed
       * by either coefficient_log2_denom bits or 32 bits.
       */
      void rpu_data_mapping_param( BitReader bits,
          int y, 
          int x, 
          int cmp, 
          int pivot_idx ) 
      {
        int i;
        if (mapping_idc[y][x][cmp][pivot_idx] == 0) {
          int poly_order_minus1 = bits.readExpGolombInt();

          poly_order[y][x][cmp][pivot_idx] = poly_order_minus1 + 1;
          // The interpolation flag exists only for first-order polynomials. The next test checks
          // the order before the flag, so a flag left from an earlier parse is ignored when the
          // order is higher.
          if (poly_order_minus1 == 0) 
            linear_interp_flag[y][x][cmp][pivot_idx] = bits.readBit();

          if (poly_order_minus1 == 0 && linear_interp_flag[y][x][cmp][pivot_idx] > 0) {

            if (coefficient_data_type == 0) {
              pred_linear_interp_value_int[y][x][cmp][pivot_idx] = bits.readExpGolombInt();
            }
            pred_linear_interp_value[y][x][cmp][pivot_idx] = 
                bits.readUBitsInt(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
            // Only the last interval also codes the value at its closing pivot; earlier intervals
            // share their end point with the next interval's start.
            if (pivot_idx == num_pivots_minus2[cmp] && coefficient_data_type == 0) {
              pred_linear_interp_value_int[y][x][cmp][pivot_idx + 1] = bits.readExpGolombInt();
            }
            if (pivot_idx == num_pivots_minus2[cmp])
              pred_linear_interp_value[y][x][cmp][pivot_idx + 1] = 
                  bits.readUBitsInt(coefficient_data_type == 0 ? coefficient_log2_denom : 32);

          } else {
            // Reads order + 1 coefficients, from index 0 to the order. poly_coef has 3 slots, so
            // an order above 2 indexes out of bounds and is reported by parseRpu.
            for (i = 0; i <= poly_order_minus1 + 1; i++ ) {
              if (coefficient_data_type == 0) 
                poly_coef_int[y][x][cmp][pivot_idx][i] = bits.readSingedExpGolombInt();
              poly_coef[y][x][cmp][pivot_idx][i] = (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
            }
          }
        } else if (mapping_idc[y][x][cmp][pivot_idx] == 1) {
          // The MMR order is a 2-bit field plus one (1 to 4). Coefficients are then read as 7
          // values for each order from 1 up to that order, after the constant.
          int mmr_order_minus1 = (int)bits.readUBits(2);
          mmr_order[y][x][cmp][pivot_idx] = mmr_order_minus1 + 1;
          if (coefficient_data_type == 0) 
            mmr_constant_int[y][x][cmp][pivot_idx] = bits.readSingedExpGolombInt();
          mmr_constant[y][x][cmp][pivot_idx] = (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
          
          for (i = 1; i <= mmr_order_minus1 + 1; i++)
            for (int j = 0; j < 7; j++) {
              if (coefficient_data_type == 0) 
                mmr_coef_int[y][x][cmp][pivot_idx][i][j] = bits.readSingedExpGolombInt();
              mmr_coef[y][x][cmp][pivot_idx][i][j] = (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
            }
        } else if (mapping_idc[y][x][cmp][pivot_idx] == 2) {
            // Power mapping always codes five coefficients per interval.
            for (i = 0; i < 5; i++ ) {
                if (coefficient_data_type == 0) {
                  pow_coef_int[y][x][cmp][pivot_idx][i] = bits.readSingedExpGolombInt();
                }
                pow_coef[y][x][cmp][pivot_idx][i] = (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);              
            }          
        } else {
          // One LUT entry is read per code value from this interval's start pivot up to the next
          // pivot, followed by the entry at that pivot. With pivots 0, 512 and 1023, interval 0
          // reads entries 0 to 511 and then 512, and interval 1 reads 512 to 1022 and then 1023,
          // so entry 512 ends up with the second value read.
          for (i = pivot_value[cmp][pivot_idx]; i < pivot_value[cmp][pivot_idx + 1]; i++) {
            if (coefficient_data_type == 0) 
              pred_LUT_value_int[y][x][cmp][i] = bits.readExpGolombInt();
            pred_LUT_value[y][x][cmp][i] = (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
          }
          // In fixed-point mode, the Exp-Golomb part of the final closing entry is not coded and
          // is set to 0.
          if (pivot_idx == num_pivots_minus2[cmp] && coefficient_data_type == 0) 
            pred_LUT_value_int[y][x][cmp][pivot_value[cmp][pivot_idx + 1]] = 0;

          pred_LUT_value[y][x][cmp][pivot_value[cmp][pivot_idx + 1]] = 
              (int)bits.readUBits(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
                  
        }
      }
    
      /**
       * Reads chroma resampling filters for the two chroma components. The direction index passed
       * on is 1 for vertical and 0 for horizontal.
       */
      void rpu_data_chroma_resampling(BitReader bits,
          int y, 
          int x) {
        int num_cmps = 2;

        for (int cmp = 0; cmp < num_cmps; cmp++) {

          if (chroma_resampling_filter_idc == CHROMA_FILTER_2D_EXP ) {
          }

          if (chroma_resampling_filter_idc == CHROMA_FILTER_1D_EXP ) {
            // The tables are indexed safely here because this method only runs for a non-zero
            // format index, and parseRpu already range-checked the index when the filter is 1D.
            if (2 != mapping_chroma_format_height[mapping_chroma_format_idc]) 
              rpu_data_chroma_resampling_filter_1D_exp(bits, y, x, cmp, 1);

            if (2 != mapping_chroma_format_width[mapping_chroma_format_idc]) 
              rpu_data_chroma_resampling_filter_1D_exp(bits, y, x, cmp, 0);
          }

        }        
      }
    
      /**
       * Uses the same predictor scheme as rpu_data_mapping, applied per chroma component and
       * direction: parse and count when not predicted, otherwise record the source partition as a
       * distance back.
       */
      void rpu_data_chroma_resampling_filter_1D_exp(
              BitReader bits,
              int y, 
              int x, 
              int cmp, 
             int dir) {
        int curr_part_idx = x + y * (num_x_partitions_minus1 + 1);

        if (num_chroma_resampling_filter_1D_predictors[y][x][cmp][dir] > 0) 
          chroma_resampling_filter_1D_pred_flag[y][x][cmp][dir] = bits.readBit();
        else
          chroma_resampling_filter_1D_pred_flag[y][x][cmp][dir] = 0;

        if (chroma_resampling_filter_1D_pred_flag[y][x][cmp][dir] == 0) {
          rpu_data_chroma_resampling_filter_1D_exp_coef(bits,  y,  x, cmp, dir);
          num_chroma_resampling_filter_1D_predictors[y][x][cmp][dir]++;

          if (num_chroma_resampling_filter_1D_predictors[y][x][cmp][dir] == 1) 
            chroma_resamplind_1D_part_idx_mapping[cmp][dir] = curr_part_idx;
          

        } else if (num_chroma_resampling_filter_1D_predictors[y][x][cmp][dir] > 1) {
          diff_pred_part_idx_chroma_resampling_filter_1D_minus1[y][x][cmp][dir] = bits.readExpGolombInt();
          chroma_resamplind_1D_part_idx_mapping[cmp][dir] = curr_part_idx - diff_pred_part_idx_chroma_resampling_filter_1D_minus1[y][x][cmp][dir] - 1;
        }
        
      }

      void rpu_data_chroma_resampling_filter_1D_exp_coef(
              BitReader bits,
              int y, 
              int x, 
              int cmp, 
              int dir) {
          
        int chroma_filter_1D_exp_length;
        // The coded 2-bit length gives tap counts of 4, 6, 8 or 10, which fit the 12-slot
        // coefficient array.
        if (dir == 0)
          chroma_filter_1D_exp_length = (chroma_filter_1D_exp_length_hor_div2_minus2 + 2) * 2;
        else
          chroma_filter_1D_exp_length = (chroma_filter_1D_exp_length_ver_div2_minus2 + 2) * 2;

        // In fixed-point mode each tap is a signed value of
        // chroma_filter_exp_coef_log2_denom_minus6 + 7 bits; for example, a coded 8 gives 15-bit
        // taps.
        for (int i = 0; i < chroma_filter_1D_exp_length; i++) {
          chroma_filter_1D_exp_coef[y][x][cmp][dir][i] = 
              coefficient_data_type == 0? bits.readSBitsInt(chroma_filter_exp_coef_log2_denom_minus6 + 6 + 1) : bits.readUBitsInt(32);

        }
      }
      
      /**
       * Spatial filters are read only once, for the first partition, and only when component 0
       * selects the double-exponential filter in either direction.
       */
      void rpu_data_spatial_resampling( BitReader bits, int y, int x) {
        if (y == 0 && x == 0) {
          if (spatial_resampling_filter_hor_idc[0] == SPATIAL_RESAMPLING_FILTER_H_DOUBLE_EXP ||
              spatial_resampling_filter_ver_idc[0] == SPATIAL_RESAMPLING_FILTER_V_DOUBLE_EXP) {

            // With four pivot slots, only the inner pivots at index 1 and 2 are coded, and three
            // intervals each get their own filter set.
            int spatial_num_pivots = (1 << 2);

            // Fixed-point pivots use vdr_bit_depth_minus8 + 8 bits; for example, a VDR depth of 12
            // gives 12-bit pivots.
            for (int pivot_idx = 1; pivot_idx < spatial_num_pivots - 1; pivot_idx++ ) 
              spatial_resampling_pivot[pivot_idx] = coefficient_data_type == 0? 
              bits.readUBitsInt(vdr_bit_depth_minus8 + 8) : bits.readUBitsInt(32);

            if (spatial_resampling_filter_hor_idc[0] == SPATIAL_RESAMPLING_FILTER_H_DOUBLE_EXP)
              for (int pivot_idx = 0; pivot_idx < spatial_num_pivots - 1; pivot_idx++ ) 
                rpu_data_spatial_resampling_filter_exp( bits, pivot_idx, 0, 1);

            // Vertical filters have two phases when the vertical mode index is 1 and one phase
            // otherwise.
            if (spatial_resampling_filter_ver_idc[0] == SPATIAL_RESAMPLING_FILTER_V_DOUBLE_EXP)
              for (int pivot_idx = 0; pivot_idx < spatial_num_pivots - 1; pivot_idx++ ) 
                if(spatial_resampling_mode_ver_idc == 1)
                    rpu_data_spatial_resampling_filter_exp(bits, pivot_idx, 1, 2);
                else 
                    rpu_data_spatial_resampling_filter_exp(bits, pivot_idx, 1, 1);
          }
        }
      }
    
      /**
       * Horizontal filters (dir 0) have 8 taps and vertical filters 6, repeated for each phase.
       * Each tap's bit field is spatial_filter_exp_coef_log2_denom_minus6 + 6 bits wide in both
       * coefficient modes.
       */
      void rpu_data_spatial_resampling_filter_exp( BitReader bits, int pivot_idx, int dir, int phase) {
        int spatial_resampling_filter_exp_length = dir == 0 ? 8 : 6;
        for (int i = 0; i < phase; i++)
          for (int j = 0; j < spatial_resampling_filter_exp_length; j++) {
            if (coefficient_data_type == 0) 
              spatial_resampling_filter_exp_coef_int[dir][i][pivot_idx][j] = bits.readSingedExpGolombInt();
            
            spatial_resampling_filter_exp_coef[dir][i][pivot_idx][j] = bits.readUBitsInt(spatial_filter_exp_coef_log2_denom_minus6 + 6);
          }
      }
    
      /**
       * Uses the same predictor scheme as the mapping data. Here the pivot interval is the outer
       * loop and the component the inner one, the reverse of rpu_data_mapping, and this order
       * decides which bits belong to which component.
       */
      void rpu_data_nlq( BitReader bits, int y, int x) {
        int num_cmps = 3;
        int curr_part_idx = x + y * (num_x_partitions_minus1 + 1);

        for (int pivot_idx = 0; pivot_idx < nlq_num_pivots_minus2 + 1; pivot_idx++ ) 
          for (int cmp = 0; cmp < num_cmps; cmp++ ) {
            if (num_nlq_param_predictors[y][x][pivot_idx][cmp] > 0) 
              nlq_param_pred_flag[y][x][pivot_idx][cmp] = bits.readBit();
            else
              nlq_param_pred_flag[y][x][pivot_idx][cmp] = 0;

            if (nlq_param_pred_flag[y][x][pivot_idx][cmp] == 0) {
              rpu_data_nlq_param( bits, y, x, pivot_idx, cmp);
              num_nlq_param_predictors[y][x][pivot_idx][cmp]++;

              if (num_nlq_param_predictors[y][x][pivot_idx][cmp] == 1) 
                nlq_part_idx_mapping[pivot_idx][cmp] = curr_part_idx;
              

            } else if (num_nlq_param_predictors[y][x][pivot_idx][cmp] > 1) {
              diff_pred_part_idx_nlq_minus1[y][x][pivot_idx][cmp] = bits.readExpGolombInt();
              nlq_part_idx_mapping[pivot_idx][cmp] = curr_part_idx - diff_pred_part_idx_nlq_minus1[y][x][pivot_idx][cmp] - 1;
            }

          }
      }
    
      /**
       * Reads one NLQ parameter set. The offset always uses EL_bit_depth_minus8 + 8 bits, and the
       * remaining fields depend on nlq_method_idc. Method values other than the two handled read
       * nothing more.
       */
      void rpu_data_nlq_param( BitReader bits,
                               int y, 
                               int x, 
                               int pivot_idx, 
                               int cmp) 
      {
        
        nlq_offset[y][x][pivot_idx][cmp] = bits.readUBitsInt(EL_bit_depth_minus8 + 8);
        if (coefficient_data_type == 0) 
          vdr_in_max_int[y][x][pivot_idx][cmp] = bits.readExpGolombInt();
        vdr_in_max[y][x][pivot_idx][cmp] = bits.readUBitsInt(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
        
        // Linear dead-zone codes a slope and a threshold, each as an Exp-Golomb value in
        // fixed-point mode followed by the fraction bits or 32 bits.
        if (nlq_method_idc == NLQ_LINEAR_DZ ) {
          if (coefficient_data_type == 0) 
            linear_deadzone_slope_int[y][x][pivot_idx][cmp] = bits.readExpGolombInt();
          linear_deadzone_slope[y][x][pivot_idx][cmp] = bits.readUBitsInt(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
          if (coefficient_data_type == 0) 
            linear_deadzone_threshold_int[y][x][pivot_idx][cmp] = bits.readExpGolombInt();
          linear_deadzone_threshold[y][x][pivot_idx][cmp] = bits.readUBitsInt(coefficient_data_type == 0 ? coefficient_log2_denom : 32);
        } else if (nlq_method_idc == NLQ_MU_LAW ) {
          // Mu-law codes its level count at the EL bit depth and mu as an Exp-Golomb value.
          mu_law_levels[y][x][pivot_idx][cmp] = bits.readUBitsInt(EL_bit_depth_minus8 + 8);
          mu_law_mu[y][x][pivot_idx][cmp] = bits.readExpGolombInt();
        }
      }
    
      /**
       * Reads the EL chroma filter once, for the first partition, when its index equals
       * EL_CHROMA_FILTER_CC_EXP. That means 2 components by 2 phases by 17 taps, so 68 values.
       */
      void rpu_data_el_chroma_resampling(BitReader bits, int y, int x) {

        if (y == 0 && x == 0 && el_chroma_resampling_filter_idc == EL_CHROMA_FILTER_CC_EXP) {

          // In fixed-point mode each tap is a signed value of
          // el_chroma_filter_exp_coef_log2_denom_minus10 + 12 bits; for example, a coded 2 gives
          // 14-bit taps.
          for (int cmp = 0; cmp < 2; cmp++) 
            for (int phase = 0; phase < 2; phase++) 
              for (int i = 0; i < EL_CHROMA_FILTER_CC_EXP+10; i++) 
                el_chroma_resampling_filter_cc_exp_coef[cmp][phase][i] = 
                coefficient_data_type == 0? bits.readSBitsInt(el_chroma_filter_exp_coef_log2_denom_minus10 + 10 + 2) : bits.readUBitsInt(32);
              
        }
      }

    /**
     * Walks the DM payload field by field to reach the 2-bit signal color space, keeping only that
     * value. Every read before it must consume exactly the right width, or the stored color space
     * comes from the wrong bits.
     */
    void parseDMPayload(BitReader bits) throws IOException
    {
        // Three Exp-Golomb values are read and discarded.
        bits.readExpGolombInt();
        bits.readExpGolombInt();
        bits.readExpGolombInt();

        // The matrix coefficients and offsets are read into local arrays that nothing else uses.
        // The reads still advance the reader past 9 × 16 + 3 × 32 + 9 × 16 = 384 bits.
        long[] YCCtoRGB_coef = new long[9];
        for (int i = 0; i <= 8; i++) {
            YCCtoRGB_coef[i] = bits.readSBits(16);
        }

        long[] YCCtoRGB_offset = new long[3];
        for (int i = 0; i <= 2; i++) {
            YCCtoRGB_offset[i] = bits.readUBits(32);
        }

        long[] RGBtoLMS_coef = new long[9];
        for (int i = 0; i <= 8; i++) {
            RGBtoLMS_coef[i] = bits.readSBits(16);
        }

        // Three 16-bit fields, one 32-bit field and one 5-bit field are skipped, 85 bits in all,
        // between the matrices and the color space.
        bits.readUBits(16);
        bits.readUBits(16);
        bits.readUBits(16);
        bits.readUBits(32);
        bits.readUBitsInt(5);
        signal_color_space = bits.readUBitsInt(2);
        // The fields after the color space are read and discarded.
        bits.readUBitsInt(2);
        bits.readUBitsInt(2);
        bits.readUBitsInt(12);
        bits.readUBitsInt(12);
        bits.readUBitsInt(10);
        bits.readExpGolombInt();
    }
    
    /**
     * Converts the stored field through SignalColorSpace.getColorSpace. Before any DM payload has
     * been parsed, the field is 0, so this returns YUV.
     */
    public SignalColorSpace getSignalColorSpace() {
        return(SignalColorSpace.getColorSpace(signal_color_space));
    }
    
}
