/*
 * A SAX filter that replaces the namespace URI of every start and end tag with NAMESPACE. It
 * passes local names, qualified names and attributes on unchanged.
 */
package com.apple.its.jingle.leghorn.jaxb;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * Puts every element that passes through it into NAMESPACE, so that a document written without
 * (or with another) namespace unmarshals into beans whose annotations name NAMESPACE. Subclasses
 * set NAMESPACE in their constructor; it is read on each element, never here.
 */
public abstract class NamespaceFilter extends XMLFilterImpl {

	/**
	 * Must be set before the first element passes through, since both callbacks read it on every
	 * tag.
	 */
	protected String NAMESPACE;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		// Attributes keep their original namespaces; only element URIs change.
		super.startElement(NAMESPACE, localName, qName, atts);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		super.endElement(NAMESPACE, localName, qName);
	}
}
