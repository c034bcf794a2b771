/*
 * Eight styles ordered by their 3-bit code, 7 being italicWhite.
 */
package com.apple.jingle.leghorn.scc.simple;

public enum SccStyle {
	
	white,
	green,
	blue,
	cyan,
	red,
	yellow,
	magenta,
	italicWhite
	;
	
	public static SccStyle valueOf(int code) {
		return values()[code];
	}
}
