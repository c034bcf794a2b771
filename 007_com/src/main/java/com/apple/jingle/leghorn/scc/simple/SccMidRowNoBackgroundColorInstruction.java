/*
 * Records a mid-row change to no background colour; only the channel bit is kept.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccMidRowNoBackgroundColorInstruction implements SccStreamElement {
	public final boolean secondChannelToggle;
	
	public SccMidRowNoBackgroundColorInstruction(boolean secondChannelToggle) {
		this.secondChannelToggle = secondChannelToggle;
	}
	
	@Override
	public String toString() {
		return "MidRowNoBgColor[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + "]";
	}
}
