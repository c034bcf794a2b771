/*
 * Reference to an assertion by name; evaluate always throws, so it must be resolved to a real
 * assertion first.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import org.w3c.dom.Node;

public class AssertReference extends Predicate {
	
	public AssertReference() {
	}
	
	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		throw new RuntimeException("AssertionReference was not resolved to actual assertion! " + name + " " + childPredicates);
	}
	
}
