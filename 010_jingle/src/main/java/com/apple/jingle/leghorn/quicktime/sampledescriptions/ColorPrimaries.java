/*
 * Enumerates color-primaries codes with their labels. The two static lookups scan values() in
 * order and fall back to Primaries_Invalid or "Invalid" for any code not listed, such as 3 or 10.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import javax.annotation.Nonnull;

public enum ColorPrimaries {
		Primaries_Invalid(-1,"Invalid"),
		Primaries_ITU_R709_2(1,"ITU_R709_2"),
		Primaries_Unknown(2,"Unknown"),
		Primaries_EBU_3213(5,"EBU_3213"),
		Primaries_SMPTE_C(6,"SMPTE_C"),
		Primaries_ITU_R_2020(9,"ITU_R_2020"),
		Primaries_DCI_P3(11,"DCI_P3"),
		Primaries_P3_D65(12,"P3_D65"),
		Primaries_P22(22,"P22");

		public final int index;
		public final String description;

	ColorPrimaries(int index, @Nonnull String description){
			this.index = index;
			this.description = description;
		}

		public static String indexToDescription(int idx) {
			for(ColorPrimaries m : values()){
				if(m.index == idx){
					return m.description;
				}
			}
			return "Invalid";
		}

	public static ColorPrimaries fromIndex(int idx) {
		for(ColorPrimaries m : values()){
			if(m.index == idx){
				return m;
			}
		}
		return ColorPrimaries.Primaries_Invalid;
	}
	}
