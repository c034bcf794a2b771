/*
 * Eight colours ordered by their 3-bit code, 0 white to 7 black.
 */
package com.apple.jingle.leghorn.scc.simple;

public enum SccColor {
	
	white,
	green,
	blue,
	cyan,
	red,
	yellow,
	magenta,
	black
	;
	
	public static SccColor valueOf(int code) {
		return values()[code];
	}
}
