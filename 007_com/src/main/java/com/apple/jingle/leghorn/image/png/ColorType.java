/*
 * The PNG colour types, with lookup from the header's byte value and bit tests that show which
 * features a type uses.
 */
package com.apple.jingle.leghorn.image.png;

/**
 * The PNG colour types of the IHDR chunk. The type number is the sum of 1 (palette used),
 * 2 (colour used) and 4 (alpha channel used).
 */
public enum ColorType {
	Grayscale(0),
	RGB(2),
	Indexed(3),
	GrayscaleAlpha(4),
	RGBAlpha(6);

	private final int typeNumber;

	private ColorType(int typeNumber) {
		this.typeNumber = typeNumber;
	}

	/**
	 * @return the colour type of this number, or null for a number that is not one.
	 */
	public static ColorType forTypeNumber(byte typeNumber) {
		// A linear scan over five values, returning the first whose number matches.
		for (ColorType colorType : values()) {
			if (colorType.typeNumber == typeNumber) {
				return colorType;
			}
		}
		// Numbers that are not colour types, such as 1, 5 or 7, give null, so callers must check.
		return null;
	}

	public boolean usesAlphaChannel() {
		// For example, 6 & 4 is non-zero, so RGBAlpha uses alpha, while RGB (2) does not.
		return (typeNumber & 4) != 0;
	}

	public boolean usesColorMap() {
		// Only Indexed (3) has bit 1 set.
		return (typeNumber & 1) != 0;
	}
}
