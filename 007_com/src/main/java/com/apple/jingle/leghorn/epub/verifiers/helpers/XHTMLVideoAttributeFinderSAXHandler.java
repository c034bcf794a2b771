/*
 * Records an error for each video element that sets autobuffer, controls or autoplay to the value
 * "false". startElement is called once per element while parsing, and every call adds to one
 * shared set. After parsing, the caller reads the result with getErrors. Because the errors are
 * kept in a set, repeated occurrences of the same attribute name give only one message.
 */
package com.apple.jingle.leghorn.epub.verifiers.helpers;

import com.apple.itunes.epubtoolkit.XHTMLSAXHandler;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XHTMLVideoAttributeFinderSAXHandler extends XHTMLSAXHandler {
	private final static Pattern VIDEO_BOOLEAN_ATTRIBUTE_PATTERN = Pattern
			.compile("autobuffer|controls|autoplay", Pattern.CASE_INSENSITIVE);
	private final static String errorMessage = " = 'false' not allowed.  In HTML5 this attribute defaults to false when not present and true when present.  Remove this attribute.";
	private Set<String> errors = new HashSet<String>();

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// we're only checking video elements
		if (!"video".equalsIgnoreCase(qName)) {
			return;
		}

		for (int i = 0; i < attributes.getLength(); ++i) {
			String attributeName = attributes.getQName(i);
			String attributeValue = attributes.getValue(i);

			// matches() needs the whole attribute name to be one of the three words, ignoring
			// case. So "Controls" is caught but "controlslist" is not.
			if (VIDEO_BOOLEAN_ATTRIBUTE_PATTERN.matcher(attributeName)
					.matches()) {
				// we found one that looks like a boolean attribute
				if ("false".equalsIgnoreCase(attributeValue)) {
					// and it has a value of false, that is explicitly not allowed.
					String error = attributeName + errorMessage;
					// The attribute name is kept as written, for example "autoplay = 'false' not
					// allowed...".
					errors.add(error);
				}
			}
		}

	}

	/**
	 * Returns the set itself, so it reflects everything added so far.
	 */
	public Set<String> getErrors() {
		return errors;
	}
}
