/*
 * Records a preamble that sets the row and style of the text that follows on one channel, with an
 * underline flag.
 */
package com.apple.jingle.leghorn.scc.simple;

/**
 * This represents the row and style of the next generated text.
 *
 */
public class SccPreambleStyleInstruction implements SccStreamElement {
	public boolean secondChannelToggle;
	/**
	 * Row from RawSccReader.toRowNum, 1 to 15; this field and secondChannelToggle stay writable
	 * after construction.
	 */
	public int row;
	public final SccStyle style;
	public final boolean underline;

	public SccPreambleStyleInstruction(boolean secondChannelToggle, int row, SccStyle style, boolean underline) {
		this.secondChannelToggle = secondChannelToggle;
		this.row = row;
		this.style = style;
		this.underline = underline;
	}
	
	@Override
	public String toString() {
		return "PreambleStyle[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": row=" + row + ", style=" + style + ", underline=" + underline + "]";
	}
}
