/*
 * Records one buffer or command control code: its channel bits and an action chosen from a 4-bit
 * code.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccBufferInstruction implements SccStreamElement {
	
	/**
	 * The code is used directly as an ordinal into values(), so the order here is the decoding: 0
	 * is startPopUpCaption and 14 is clearBuffer.
	 */
	public enum DefinedAction {
		startPopUpCaption,
		backspace,
		alarmOff,
		alarmOn,
		deleteToEndOfRow,
		rollUp2,
		rollUp3,
		rollUp4,
		undefined28,
		resumeDirectCaptioning,
		textRestart,
		resumeTextDisplay,
		clearScreen,
		carriageReturn,
		clearBuffer,
		displayBuffer
	};
		
	public final boolean secondChannelToggle;
	public final boolean line284;
	public final DefinedAction action;
	
	public SccBufferInstruction(boolean secondChannelToggle, boolean line284, int actionCode) {
		this.secondChannelToggle = secondChannelToggle;
		this.line284 = line284;
		this.action = DefinedAction.values()[actionCode];
	}

	@Override
	public String toString() {
		return "ActionCode[ch" + RawSccReader.toChId(secondChannelToggle, line284) + ": " + action + "]";
	}
}
