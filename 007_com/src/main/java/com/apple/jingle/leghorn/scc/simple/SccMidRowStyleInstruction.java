/*
 * Records a mid-row style change with an underline flag on one channel.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccMidRowStyleInstruction implements SccStreamElement {
	public final boolean secondChannelToggle;
	
	/**
	 * Indexed from a 3-bit field, so any of the eight SccStyle values.
	 */
	public final SccStyle style;
	public final boolean underline;
	
	public SccMidRowStyleInstruction(boolean secondChannelToggle, SccStyle style, boolean underline) {
		this.secondChannelToggle = secondChannelToggle;
		this.style = style;
		this.underline = underline;
	}
	
	@Override
	public String toString() {
		return "MidRowBgColor[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": style=" + style + ", underline=" + underline + "]";
	}
}
