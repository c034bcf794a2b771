/*
 * Turns a numeric primaries / transfer-function / matrix triplet into a color-space name string.
 * Each code is first resolved through its enum's fromIndex, so any code not listed becomes that
 * enum's Invalid constant. An Invalid in any slot gives "Invalid". Otherwise the triplet must
 * match one of eight exact combinations; every other combination also gives "Invalid".
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public class ColorSpaceUtil {

	/**
	 * Lookup order does not matter, because each combination tested below differs from the others
	 * in at least one slot.
	 */
	public static String colorSpaceFromTriplet(int primariesIdx, int txFncIdx, int matrixIdx){
		ColorPrimaries        p = ColorPrimaries.fromIndex(primariesIdx);
		ColorTransferFunction tx_fnc = ColorTransferFunction.fromIndex(txFncIdx);
		ColorMatrix           m = ColorMatrix.fromIndex(matrixIdx);

		// any invalid index makes the whole triplet invalid (Unknown is accepted);
		// otherwise only the combinations below are recognised

		if((p == ColorPrimaries.Primaries_Invalid) || (tx_fnc == ColorTransferFunction.TransferFunction_Invalid) || (m == ColorMatrix.Matrix_Invalid)){
			return "Invalid";
		}
		// The codes 1,1,1 give kCGColorSpaceITUR_709.
		if(p == ColorPrimaries.Primaries_ITU_R709_2                && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R709_2 && m == ColorMatrix.Matrix_ITU_R_709_2)
		{
			return "kCGColorSpaceITUR_709";
		}
		if(p == ColorPrimaries.Primaries_ITU_R_2020                && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R_2020 && m == ColorMatrix.Matrix_ITU_R_2020)
		{
			return "kCGColorSpaceITUR_2020";
		}

		// SRGB might map to both kCGColorSpaceDisplayP3 and kCGColorSpaceSRGB:
		if(p == ColorPrimaries.Primaries_P3_D65                  && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R709_2   && m == ColorMatrix.Matrix_ITU_R_601_4)
		{
			// The codes 12,1,6 give DisplayP3, and 1,1,6 give SRGB, so the primaries code alone
			// separates the two.
			return "kCGColorSpaceDisplayP3";
		}
		if(p == ColorPrimaries.Primaries_ITU_R709_2                && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R709_2   && m == ColorMatrix.Matrix_ITU_R_601_4)
		{
			return "kCGColorSpaceSRGB";
		}

		// HDR Output:
		if(p == ColorPrimaries.Primaries_P3_D65                  && tx_fnc == ColorTransferFunction.TransferFunction_SMPTE_ST_2084_PQ && m == ColorMatrix.Matrix_ITU_R_709_2)
		{
			return "kCGColorSpaceDisplayP3_PQ_EOTF";
		}
		if(p == ColorPrimaries.Primaries_P3_D65                  && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R_2100_HLG && m == ColorMatrix.Matrix_ITU_R_709_2)
		{
			return "kCGColorSpaceDisplayP3_HLG";
		}
		if(p == ColorPrimaries.Primaries_ITU_R_2020                && tx_fnc == ColorTransferFunction.TransferFunction_SMPTE_ST_2084_PQ && m == ColorMatrix.Matrix_ITU_R_2020)
		{
			return "kCGColorSpaceITUR_2020_PQ_EOTF";
		}
		if(p == ColorPrimaries.Primaries_ITU_R_2020                && tx_fnc == ColorTransferFunction.TransferFunction_ITU_R_2100_HLG && m == ColorMatrix.Matrix_ITU_R_2020)
		{
			return "kCGColorSpaceITUR_2020_HLG";
		}

		// Unknown codes pass the invalid check but match no combination; for example, 2,2,2 still
		// ends here as "Invalid".
		return "Invalid";
	}

}
