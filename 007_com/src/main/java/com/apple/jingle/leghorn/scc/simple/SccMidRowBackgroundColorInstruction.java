/*
 * Records a mid-row background colour change on one channel, with a partially transparent flag,
 * and prints it for debugging.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccMidRowBackgroundColorInstruction implements SccStreamElement {
	public final boolean secondChannelToggle;
	
	public final SccColor bgColor;
	/**
	 * Taken from bit 0 of the code word when built by RawSccReader.
	 */
	public final boolean partiallyTransparent;
	
	public SccMidRowBackgroundColorInstruction(boolean secondChannelToggle, SccColor bgColor, boolean partiallyTransparent) {
		this.secondChannelToggle = secondChannelToggle;
		this.bgColor = bgColor;
		this.partiallyTransparent = partiallyTransparent;
	}
	
	@Override
	public String toString() {
		return "MidRowBgColor[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": color=" + bgColor + ", partiallyTransparent=" + partiallyTransparent + "]";
	}
}
