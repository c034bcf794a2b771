/*
 * Stands for a null padding word; it carries no data.
 */
package com.apple.jingle.leghorn.scc.simple;

public class SccNoOpInstruction implements SccStreamElement {
	@Override
	public String toString() {
		return "NoOp[]";
	}
}
