package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.util.XMLUtil;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * An assertion that uses XPath.  Assertions that fail add error messages to
 * the conformance result.
 */
public class XPathAssertion extends com.apple.jingle.leghorn.fileformat.impl.Predicate {

    private static final Logger logger = LoggerFactory.getLogger(XPathAssertion.class);

    /**
     * The XPath expression that this assertion evaluates.
     */
    protected String expression;

    /**
     * Returns the XPath expression that evaluates to a truth value
     *
     * @return the XPath expression that evaluates to a truth value
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Sets the XPath expression that evaluates to a truth value
     *
     * @param expression the expression to set
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * Evaluates the XPath expression against the given description.
     *
     * @return <code>true</code> if this assertion succeeds.
     */
    @Override
    public boolean evaluate(Node xmlDescription,
                            ConformanceResultGatherer result) {
        // Starts as false, so an exception thrown by the XPath call reports and returns failure.
        boolean assertionSuccess = false;

        try {
            // Extract the string out of the description
            String assertionText = XMLUtil.xPathEvaluate(xmlDescription, expression);

            // Any non-empty text other than "false" counts as true
            if ("true".equalsIgnoreCase(assertionText)) {
                assertionSuccess = true;
            } else if ("false".equalsIgnoreCase(assertionText)) {
                assertionSuccess = false;
            } else if (assertionText == null || assertionText.isEmpty()) {
                assertionSuccess = false;
            } else {
                assertionSuccess = true;
            }

            // If debugging, log the assertion
            if (logger.isDebugEnabled())
                logger.debug(
                    String.format("name:%s assertionText:%s, success: %b, expression:%s",
                        name,
                        assertionText,
                        assertionSuccess,
                        expression));

             // Add assertion success to result
            if (result != null) {
                result.add(createExplanation(xmlDescription, assertionSuccess));
                // An error code is recorded only for a failed assertion that has one. If errorCode
                // is not a MediaValidationCode name, valueOf throws after the explanation above
                // was already added, so the catch adds a second explanation.
                if (!assertionSuccess && errorCode != null)
                    result.addErrorCode(MediaValidationCode.valueOf(errorCode));
            }

        } catch (Exception e) {
            // Exceptions are logged and never rethrown. The return value is whatever
            // assertionSuccess held when the exception occurred.
            logger.info(toString(), e);
            // A null result is allowed. In that case only the truth value is computed, and nothing
            // is recorded.
            if (result != null) {
                AssertionExplanation ae = new AssertionExplanation(this, assertionSuccess);
                ae.setFormattedExplanation("[Error while testing '" + getName() + "']: " + e);
                result.add(ae);
            }
        }

        return assertionSuccess;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("name", name)
                .append("expression", expression)
                .append("explanation", explanation)
                .append("arguments", arguments)
                .append("highlights", highlights)
                .toString();
    }
}
