package com.apple.jingle.leghorn.scc.simple;

/**
 * This represents a mechanism regarding where the next generated text will be placed.
 *
 */
public class SccPreambleAddressInstruction implements SccStreamElement {
	/**
	 * row is 1..15 as computed by toRowNum.
	 */
	public boolean secondChannelToggle;
	public int row;
	public final boolean underline;
	/**
	 * In 4-character multiples of not more than 28
	 */
	public final int cursor;

	public SccPreambleAddressInstruction(boolean secondChannelToggle, int row, int cursor, boolean underline) {
		this.secondChannelToggle = secondChannelToggle;
		this.row = row;
		this.cursor = cursor;
		this.underline = underline;
	}
	
	@Override
	public String toString() {
		return "Address[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": row=" + row + ", cursor=" + cursor + ", underline=" + underline + "]";
	}
}
