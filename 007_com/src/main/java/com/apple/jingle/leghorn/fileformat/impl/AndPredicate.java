/*
 * Logical AND of child predicates; every child is evaluated and none is skipped.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import org.w3c.dom.Node;

public class AndPredicate extends Predicate {

	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		boolean result = true;
		// A scratch gatherer lets the combined result decide whether successes, or failures plus
		// error codes, reach the caller; validation results pass either way.
		ConformanceResultGatherer tmpGatherer = new ConformanceResultGatherer();
		for (Predicate pred : childPredicates) {
			result &= pred.evaluate(node, tmpGatherer);
		}
		if(gatherer != null) {
			gatherer.getValidationResults().addAll(tmpGatherer.getValidationResults());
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
