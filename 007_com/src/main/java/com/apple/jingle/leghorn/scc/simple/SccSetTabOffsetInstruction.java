/*
 * Records a tab offset control code for one channel.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccSetTabOffsetInstruction implements SccStreamElement {

	public final boolean secondChannelToggle;
	/**
	 * Two bits wide when built by RawSccReader, so 0 to 3.
	 */
	public final int offset;
	
	public SccSetTabOffsetInstruction(boolean secondChannelToggle, int offset) {
		this.secondChannelToggle = secondChannelToggle;
		this.offset = offset;
	}
	
	@Override
	public String toString() {
		return "TabOffset[ch" + RawSccReader.toChId(this.secondChannelToggle, false) + ": " + offset + "]";
	}
}
