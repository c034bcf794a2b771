/*
 * The graphics transfer modes, each paired with the number that the video media header stores for
 * it, plus two extra values that have no stored number.
 */
package com.apple.jingle.leghorn.quicktime;

/**
 * The transfer mode of a video track, as its video media header ('vmhd') stores it.
 * NOT_APPLICABLE is for video that has no such header; UNKNOWN for a code not listed here.
 */
public enum GraphicsMode {
	COPY(0x0000),
	DITHER_COPY(0x0040),
	BLEND(0x0020),
	TRANSPARENT(0x0024),
	STRAIGHT_ALPHA(0x0100),
	PREMUL_WHITE_ALPHA(0x0101),
	PREMUL_BLACK_ALPHA(0x0102),
	COMPOSITION(0x0103),
	STRAIGHT_ALPHA_BLEND(0x0104),
	/**
	 * Both extra values use -1 because they have no stored number.
	 */
	NOT_APPLICABLE(-1),
	UNKNOWN(-1);

	private final int quickTimeInt;

	GraphicsMode(int quickTimeInt) {
		this.quickTimeInt = quickTimeInt;
	}

	public int getQuickTimeInt() {
		return quickTimeInt;
	}

	public static GraphicsMode fromQuickTimeInt(int mode) {
		for (GraphicsMode m : values()) {
			// The >= 0 test skips the two -1 entries, so an input of -1 gives UNKNOWN and never
			// NOT_APPLICABLE.
			if (m.quickTimeInt == mode && m.quickTimeInt >= 0) {
				return m;
			}
		}
		// Any number not in the list, for example 0x0050, gives UNKNOWN rather than null.
		return UNKNOWN;
	}
}
