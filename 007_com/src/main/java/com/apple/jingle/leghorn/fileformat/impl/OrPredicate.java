/*
 * Passes when any child passes, and every child is evaluated because |= does not short-circuit.
 * Children report into a temporary gatherer, whose successes are forwarded on a pass and whose
 * failures and error codes are forwarded on a fail.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import org.w3c.dom.Node;

public class OrPredicate extends Predicate {

	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		boolean result = false;
		
		ConformanceResultGatherer tmpGatherer = null;
		
		if (gatherer != null) {
			tmpGatherer = new ConformanceResultGatherer();
		}
		
		for(Predicate pred : childPredicates) {
			result |= pred.evaluate(node, tmpGatherer);
		}
		
		if (gatherer != null) {
			if (result) {
				gatherer.addSuccesses(tmpGatherer.getSuccesses());
			} else {
				gatherer.addFailures(tmpGatherer.getFailures());
				gatherer.addErrorCodes(tmpGatherer.getErrorCodes());
			}
		}
		
		return result;
	}

}
