/*
 * Keeps an unrecognised control word; toString prints it as four hex digits, e.g. Unknown[1520].
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccUnknownElement implements SccStreamElement {
	public final int value;
	
	public SccUnknownElement(int value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.format("Unknown[%04x]", value);
	}
}
