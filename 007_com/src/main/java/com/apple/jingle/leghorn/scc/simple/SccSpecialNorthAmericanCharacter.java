/*
 * Holds one special-character code together with the channel toggle it came on, and formats both
 * for display. The value text is fixed at construction, so toString only joins it with the channel
 * id from RawSccReader.
 */
package com.apple.jingle.leghorn.scc.simple;

/**
 * One of the sixteen special North American characters (second byte 0x30 to 0x3f after 0x11, or
 * 0x19 on the second channel), such as the registered sign, the music note or the accented
 * vowels.
 */
public class SccSpecialNorthAmericanCharacter implements SccStreamElement {

	public final boolean secondChannelToggle;
	public final int ch;
	public final String value;
	
	public SccSpecialNorthAmericanCharacter(boolean secondChannelToggle, int ch) {
		this.secondChannelToggle = secondChannelToggle;
		this.ch = ch;
		// Holds the raw code as two hex digits, so 0x37 gives "0x37"; no glyph lookup is done.
		this.value = String.format("0x%02x", ch);
	}
	
	@Override
	public String toString() {
		return "Special[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": " + value + "]";
	}
}
