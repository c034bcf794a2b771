/*
 * Enumerates transfer-function codes with their labels. Because the codes have gaps, the linear
 * lookups map any unlisted value, such as 15, to TransferFunction_Invalid or "Invalid".
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public enum ColorTransferFunction {
		/**
		 * -1 is the sentinel that fromIndex returns when no constant matches.
		 */
		TransferFunction_Invalid(-1, "Invalid"),
		TransferFunction_ITU_R709_2(1, "ITU_R709_2"),
		TransferFunction_Unknown(2, "Unknown"),
		TransferFunction_SMPTE_240M_1995(7, "SMPTE_240M_1995"),
		TransferFunction_Linear(8, "Linear"),
		TransferFunction_SRGB(13, "SRGB"),
		TransferFunction_ITU_R_2020(14, "ITU_R_2020"),
		TransferFunction_SMPTE_ST_2084_PQ(16, "SMPTE_ST_2084_PQ"),
		TransferFunction_SMPTE_ST_428_1(17, "SMPTE_ST_428_1"),
		TransferFunction_ITU_R_2100_HLG(18, "ITU_R_2100_HLG");

		public final int index;
		public final String description;

	ColorTransferFunction(int index, String description){
			this.index = index;
			this.description = description;
		}

		public static String indexToDescription(int idx) {
			for(ColorTransferFunction m : values()){
				if(m.index == idx){
					return m.description;
				}
			}
			return "Invalid";
		}

	/**
	 * The lookup compares the numeric index, not the ordinal; for example, 16 gives
	 * SMPTE_ST_2084_PQ even though that constant's ordinal is 7.
	 */
	public static ColorTransferFunction fromIndex(int idx) {
		for(ColorTransferFunction m : values()){
			if(m.index == idx){
				return m;
			}
		}
		return ColorTransferFunction.TransferFunction_Invalid;
	}
	}
