/*
 * Holds one extended character code undecoded, with its channel and character-set bits; value is
 * the code as two hex digits, e.g. "0x25" for 37.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccExtendedWesternEuropeanCharacter implements SccStreamElement {

	public final boolean secondChannelToggle;
	public final int ch;
	public final String value;
	public final boolean charSetToggle;
	
	public SccExtendedWesternEuropeanCharacter(boolean secondChannelToggle, boolean charSetToggle, int ch) {
		this.secondChannelToggle = secondChannelToggle;
		this.charSetToggle = charSetToggle;
		this.ch = ch;
		this.value = String.format("0x%02x", ch);
	}
	
	@Override
	public String toString() {
		return "European[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": " + value + ", charSetToggle=" + charSetToggle + "]";
	}
}
