/*
 * Inverts the first child predicate, evaluating it without a gatherer so its own results are
 * discarded. When an XPathAssertion child succeeds and so makes this predicate fail, a failure
 * explanation naming that child is added instead.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import org.w3c.dom.Node;

public class NotPredicate extends Predicate {

	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {
		Predicate pred = childPredicates.get(0);
		
		boolean result = pred.evaluate(node, null);
		
		result = !result;
		
		//If the child assertion succeeded its result won't be included so add it back
		if (!result && pred instanceof XPathAssertion) {
			XPathAssertion xa = (XPathAssertion)pred;
			
			AssertionExplanation ae = new AssertionExplanation(xa, false);
			ae.setFormattedExplanation("Assertion '" + xa.getName() + "' succeeded but caused the enclosing NOT predicate to fail.");
			if(gatherer != null) {
				gatherer.add(ae);
			}
		}
		
		return result;
	}

}
