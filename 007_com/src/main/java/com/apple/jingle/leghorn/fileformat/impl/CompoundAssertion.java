/*
 * Adds nothing to AndPredicate: its children are combined by AND.
 */
package com.apple.jingle.leghorn.fileformat.impl;

public class CompoundAssertion extends AndPredicate {
	
	public CompoundAssertion() {

	}
	
	
}
