/*
 * A predicate that passes when an XPath expression, run on a DOM node wrapped as an XmlBeans
 * object, selects a node whose text is anything other than "false". evaluate reports an
 * explanation to the gatherer, adds the configured error code on failure, and turns errors during
 * selection into an error explanation instead of an exception. The expression is filled from the
 * expression element of the verifier XML.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.media.MediaValidationCode;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public class XPathAssertion extends Predicate
{
	private static Logger logger = Logger.getLogger(XPathAssertion.class);
	
	protected String expression;
	public String getExpression ( ) { return expression; }
	public void setExpression(String expression)
	{
		this.expression = expression;
	}
	
	@Override
	public boolean evaluate(Node node, ConformanceResultGatherer gatherer)
	{
		XmlObject xmlObj = null;
		boolean assertionSuccess = false;
		try
		{
			// A parse failure is rethrown unchecked; only errors after this point reach the
			// gatherer.
			xmlObj = XmlObject.Factory.parse(node);
		}
		catch (XmlException xe)
		{
			throw new RuntimeException("Conformance assertion error in parsing description xml", xe);
		}

		try
		{
			XmlObject[] selectedNodes = xmlObj.selectPath(expression);
			//Only the first selected node is used.
			XmlCursor selectedNode = null;
			// Only the first selected node decides the result, and no match at all counts as
			// failure.
			if (selectedNodes != null && selectedNodes.length > 0)
				selectedNode = selectedNodes[0].newCursor();
			if (selectedNode == null)
				assertionSuccess = false;
			else {
				String nodeText = selectedNode.getTextValue();
				// Text "true" passes and "false" fails; any other text passes, including empty.
				// For example, a node whose text is "0" passes, and so does an empty element.
				if ("true".equals(nodeText))
					assertionSuccess = true;
				else if ("false".equals(nodeText))
					assertionSuccess = false;
				else
					assertionSuccess = true;
			}
				
			// Debug only: a second cursor on the first match is used to log its name, type, value,
			// characters and text.
			if (logger.isDebugEnabled()) {
				logger.debug(assertionSuccess + " " + selectedNode + " " + this);
				if (selectedNode != null) {
					Node n = selectedNodes[0].getDomNode();
					XmlCursor cur = selectedNodes[0].newCursor();
					logger.debug("name: " + n.getNodeName());
					logger.debug("type: " + n.getNodeType());
					logger.debug("value: " + n.getNodeValue());
					logger.debug("chars: " + cur.getChars());
					logger.debug("text: " + cur.getTextValue());
				}
			}
			
			// A null gatherer skips all reporting, but the boolean result is still returned.
			if (gatherer != null)
			{

				gatherer.add(createExplanation(xmlObj, assertionSuccess));
				if (!assertionSuccess && errorCode != null)
				{
					// errorCode must name a MediaValidationCode constant. valueOf throws for any
					// other name, and the catch below then adds an error explanation after the
					// normal one.
					gatherer.addErrorCode(MediaValidationCode.valueOf(errorCode));
				}
			}
		}
		catch (Exception e)
		{
			if (gatherer != null)
			{
				// Records the result computed so far, which is false if selection itself threw.
				AssertionExplanation ae = new AssertionExplanation(this, assertionSuccess);
				ae.setFormattedExplanation("[Error while testing '" + getName() + "']: " + e);
				gatherer.add(ae);
			}
		}
		
		// On the error path this returns whatever assertionSuccess held when the exception was
		// raised.
		return assertionSuccess;
	}
	
	/**
	 * name, explanation, arguments and highlights are inherited fields; this text also appears in
	 * the debug log above.
	 */
	public String toString()
	{
		return new ToStringBuilder(this)
			.append("name", name)
			.append("expression", expression)
			.append("explanation", explanation)
			.append("arguments", arguments)
			.append("highlights", highlights)
			.toString();
	}
}
