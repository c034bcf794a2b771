/*
 * Maps the 6-bit type code of an H.265 NAL unit header to a typed value that callers can compare
 * and switch on. Defined holds one constant per code from 0 to 63, and Defined.forCode finds it
 * through a code-keyed map that is built once when the class loads. A code outside that range
 * comes back wrapped in Undefined, so forCode never returns null. Both kinds answer getCode, so
 * callers can still read the raw number whichever kind they hold.
 */
package com.apple.jingle.leghorn.bitstream.hevc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * _NAL unit type_ of H.265 (the 6 bits after the forbidden zero bit of the 2 byte header)
 *
 * 0..9: Coded slice segments of trailing, TSA, STSA, RADL and RASL pictures
 * 16..21: Coded slice segments of BLA, IDR and CRA pictures
 * 32: Video parameter set
 * 33: Sequence parameter set
 * 34: Picture parameter set
 * 35: Access unit delimiter
 * 36: End of sequence
 * 37: End of bitstream
 * 38: Filler data
 * 39: Supplemental enhancement information (prefix)
 * 40: Supplemental enhancement information (suffix)
 */
public interface HevcNalUnitType {
	/**
	 * Codes come from 6 bits of the NAL header, so they range over 0..63.
	 */
	int getCode();

	/**
	 * Wraps a code that has no Defined constant. Equality and hash go by code only.
	 */
	static class Undefined implements HevcNalUnitType {
		private final int code;

		/**
		 * Private, so only forCode creates Undefined values.
		 */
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
			// Only code is compared: two separate Undefined(64) instances are equal, but an
			// Undefined is never equal to a Defined constant.
			return obj instanceof Undefined && ((Undefined)obj).code == this.code;
		}

		@Override
		public String toString() {
			return "HevcNalUnitType[" + code + "]";
		}
	}

	/**
	 * Every code 0..63 has a constant, so a 6-bit masked code never produces Undefined.
	 */
	public static enum Defined implements HevcNalUnitType {
		/**
		 * Constants are listed in code order, with no gaps from 0 through 63.
		 */
		TRAIL_N(0),
		TRAIL_R(1),
		TSA_N(2),
		TSA_R(3),
		STSA_N(4),
		STSA_R(5),
		RADL_N(6),
		RADL_R(7),
		RASL_N(8),
		RASL_R(9),
		RSV_VCL_N10(10),
		RSV_VCL_R11(11),
		RSV_VCL_N12(12),
		RSV_VCL_R13(13),
		RSV_VCL_N14(14),
		RSV_VCL_R15(15),
		BLA_W_LP(16),
		BLA_W_RADL(17),
		BLA_N_LP(18),
		IDR_W_RADL(19),
		IDR_N_LP(20),
		CRA(21),
		RSV_IRAP_VCL22(22),
		RSV_IRAP_VCL23(23),
		RSV_VCL24(24),
		RSV_VCL25(25),
		RSV_VCL26(26),
		RSV_VCL27(27),
		RSV_VCL28(28),
		RSV_VCL29(29),
		RSV_VCL30(30),
		RSV_VCL31(31),
		VPS(32),
		SPS(33),
		PPS(34),
		AUD(35),
		EOS(36),
		EOB(37),
		FD(38),
		PREFIX_SEI(39),
		SUFFIX_SEI(40),
		RSV_NVCL41(41),
		RSV_NVCL42(42),
		RSV_NVCL43(43),
		RSV_NVCL44(44),
		RSV_NVCL45(45),
		RSV_NVCL46(46),
		RSV_NVCL47(47),
		UNSPEC48(48),
		UNSPEC49(49),
		UNSPEC50(50),
		UNSPEC51(51),
		UNSPEC52(52),
		UNSPEC53(53),
		UNSPEC54(54),
		UNSPEC55(55),
		UNSPEC56(56),
		UNSPEC57(57),
		UNSPEC58(58),
		UNSPEC59(59),
		UNSPEC60(60),
		UNSPEC61(61),
		UNSPEC62(62),
		UNSPEC63(63);

		private final int code;

		private Defined(int code) {
			this.code = code;
		}

		@Override
		public int getCode() {
			return code;
		}

		private static Map<Integer, HevcNalUnitType> map() {
			// Codes are unique among the constants, so no entry in the map overwrites another.
			Defined[] values = values();
			HashMap<Integer, HevcNalUnitType> map = new HashMap<>(values.length);
			for(Defined v : values) {
				map.put(v.getCode(), v);
			}

			return map;
		}

		/**
		 * Built during class initialisation and wrapped as read-only, so lookups need no locking.
		 */
		static Map<Integer, HevcNalUnitType> valueMap = Collections.unmodifiableMap(map());

		@Nonnull
		public static HevcNalUnitType forCode(int code) {
			// For example, 33 gives SPS, while 64 or -1 are not keys and fall through to a new
			// Undefined.
			HevcNalUnitType unitType = valueMap.get(code);
			if(null != unitType) {
				return unitType;
			}

			return new Undefined(code);
		}
	}
}
