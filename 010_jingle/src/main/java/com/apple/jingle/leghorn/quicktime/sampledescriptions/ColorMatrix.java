/*
 * Enumerates color-matrix codes with their labels. Both lookups scan values() in order and return
 * the Invalid entry or "Invalid" for any code not listed; for example, code 3 gives
 * Matrix_Invalid.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

public enum ColorMatrix {
	/**
	 * -1 is the sentinel that fromIndex returns for unknown codes.
	 */
	Matrix_Invalid(-1,"Invalid"),
	Matrix_ITU_R_709_2(1,"ITU_R_709_2"),
	Matrix_Unknown(2,"Unknown"),
	Matrix_ITU_R_601_4(6,"ITU_R_601_4"),
	Matrix_SMPTE_240M_1995(7,"SMPTE_240M_1995"),
	Matrix_ITU_R_2020(9,"ITU_R_2020"),
	Matrix_DCI_P3(11,"DCI_P3"),
	Matrix_P3_D65(12,"P3_D65"),
	Matrix_ITU_R_2100_ICtCp(14,"ITU_R_2100_ICtCp");

	public final int index;
	public final String description;

	ColorMatrix(int index, String description){
		this.index = index;
		this.description = description;
	}

	public static String indexToDescription(int idx) {
		for(ColorMatrix m : values()){
			if(m.index == idx){
				return m.description;
			}
		}
		return "Invalid";
	}

	public static ColorMatrix fromIndex(int idx) {
		for(ColorMatrix m : values()){
			if(m.index == idx){
				return m;
			}
		}
		return ColorMatrix.Matrix_Invalid;
	}
}
