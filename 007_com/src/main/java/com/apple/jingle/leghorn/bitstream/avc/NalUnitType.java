package com.apple.jingle.leghorn.bitstream.avc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * _NAL unit type_
 *
 * 1: Coded slice of a non-IDR picture:
 *    slice_layer_without_partitioning_rbsp( )
 * 2: Coded slice data partition A:
 *    slice_data_partition_a_layer_rbsp( )
 * 3: Coded slice data partition B:
 *    slice_data_partition_b_layer_rbsp( )
 * 4: Coded slice data partition C:
 *    slice_data_partition_c_layer_rbsp( )
 * 5: Coded slice of an IDR picture:
 *    slice_layer_without_partitioning_rbsp( )
 * 6: Supplemental enhancement information (SEI):
 *    sei_rbsp( )
 * 7: Sequence parameter set:
 *    seq_parameter_set_rbsp( )
 * 8: Picture parameter set:
 *    pic_parameter_set_rbsp( )
 * 9: Access unit delimiter:
 *    access_unit_delimiter_rbsp( )
 * 10: End of sequence:
 *     end_of_seq_rbsp( )
 * 11: End of stream:
 *     end_of_stream_rbsp( )
 * 12: Filler data
 *     filler_data_rbsp( )
 */
public interface NalUnitType {
	/**
	 * Codes come from the low 5 bits of the NAL header byte, so they range over 0..31.
	 */
	int getCode();


	/**
	 * Wraps a code that has no Defined constant. Equality and hash go by code only.
	 */
	static class Undefined implements NalUnitType {
		private final int code;

		private Undefined(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}

		@Override
		public int hashCode() {
			return code;
		}

		@Override
		public boolean equals(Object obj) {
			// Never equal to a Defined constant, even one with the same code.
			return obj instanceof Undefined && ((Undefined)obj).code == this.code;
		}

		@Override
		public String toString() {
			return "NalUnitType[" + code + "]";
		}
	}

	/**
	 * Every code 0..31 has a constant, so a 5-bit masked code never produces Undefined.
	 */
	public static enum Defined implements NalUnitType {
		unspecified(0),  // Unspecified
		slice(1),        // Coded slice of a non-IDR picture slice_layer_without_partitioning_rbsp( )
		dpa(2),          // Coded slice data partition A slice_data_partition_a_layer_rbsp( )
		dpb(3),          // Coded slice data partition B slice_data_partition_b_layer_rbsp( )
		dpc(4),          // Coded slice data partition C slice_data_partition_c_layer_rbsp( )
		idrSlice(5),     // Coded slice of an IDR picture slice_layer_without_partitioning_rbsp( )
		sei(6),          // Supplemental enhancement information (SEI) sei_rbsp( )
		sps(7),          // Sequence parameter set seq_parameter_set_rbsp( )
		pps(8),          // Picture parameter set pic_parameter_set_rbsp( )
		aud(9),          // Access unit delimiter access_unit_delimiter_rbsp( )
		endOfSequence(10),  // End of sequence end_of_seq_rbsp( )
		endOfStream(11),    // End of stream end_of_stream_rbsp( )
		fillerData(12),     // Filler data filler_data_rbsp( )
		spsExtension(13),   // Sequence parameter set extension seq_parameter_set_extension_rbsp( )
		prefixNalUnitRbsp(14),
		subsetSeqParameterSetRbsp(15),
		reserved16(16),
		reserved17(17),
		reserved18(18),
		auxiliarySlice(19),
			/**
			 * Coded slice extension coded_slice_extension_rbsp( )
			 * slice_layer_extension_rbsp( ) – specified in Annexes F, G, and I
			 */
		codedSliceInScalableExtension(20),
		reserved21(21),
		reserved22(22),
		reserved23(23),
		unspecified24(24),
		unspecified25(25),
		unspecified26(26),
		unspecified27(27),
		unspecified28(28),
		unspecified29(29),
		aggregator(30),
		extractor(31);

		private final int code;

		private Defined(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}

		/**
		 * Codes are unique, so no entry is overwritten. The map is built once during class
		 * initialization and wrapped read-only.
		 */
		private static Map<Integer, NalUnitType> map() {
			Defined[] values = values();
			HashMap<Integer, NalUnitType> map = new HashMap<>(values.length);
			for(Defined v : values) {
				map.put(v.getCode(), v);
			}

			return map;
		}

		static Map<Integer, NalUnitType> valueMap = Collections.unmodifiableMap(map());

		@Nonnull
		public static NalUnitType forCode(int code) {
			NalUnitType unitType = valueMap.get(code);
			if(null != unitType) {
				return unitType;
			}

			return new Undefined(code);
		}
	}
}
