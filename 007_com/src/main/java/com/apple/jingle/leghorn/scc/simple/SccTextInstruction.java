/*
 * Carries a run of printable characters decoded from consecutive words of one line.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccTextInstruction implements SccStreamElement {
	public final String data;
	public SccTextInstruction(String data){
		this.data = data;
	}
	
	@Override
	public String toString() {
		return "Text[" + data + "]";
	}
}
