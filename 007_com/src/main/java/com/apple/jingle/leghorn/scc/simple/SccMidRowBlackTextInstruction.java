/*
 * Records a mid-row switch to black text on one channel, optionally underlined, and prints it for
 * debugging.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccMidRowBlackTextInstruction implements SccStreamElement {
	public final boolean secondChannelToggle;
	
	public final boolean underline;
	
	public SccMidRowBlackTextInstruction(boolean secondChannelToggle, boolean underline) {
		this.secondChannelToggle = secondChannelToggle;
		this.underline = underline;
	}
	
	@Override
	public String toString() {
		return "MidRowBlackText[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": underline=" + underline + "]";
	}
}
