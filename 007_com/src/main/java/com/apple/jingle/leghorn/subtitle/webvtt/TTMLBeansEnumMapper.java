/*
 * Maps TTML drop-mode values onto SMPTETimeCode modes: non-drop, NTSC drop and PAL drop. Any other
 * value throws IllegalArgumentException, and a null mode throws NullPointerException while the
 * message is being built.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.SMPTETimeCode;

import org.w3.ns.ttmlDatatype.DropMode;

public class TTMLBeansEnumMapper {
	public static SMPTETimeCode.Mode toSMPTEDropMode(DropMode.Enum mode) {
		if (mode == DropMode.NON_DROP) {
			return SMPTETimeCode.Mode.nonDrop;
		} else if (mode == DropMode.DROP_NTSC) {
			return SMPTETimeCode.Mode.dropNTSC;
		} else if (mode == DropMode.DROP_PAL) {
			return SMPTETimeCode.Mode.dropPAL;
		} else {
			throw new IllegalArgumentException("Can not convert " + mode.toString() + " to SMPTETimeCode.Mode");
		}
	}
}
