/*
 * Builds JDOM documents from files with SAXBuilder, either plainly or with schema validation, and
 * turns documents and XPath literal values into strings.
 */
package com.apple.itunes.epubtoolkit.util;

import java.io.File;
import java.io.IOException;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.input.sax.XMLReaders;
import org.jdom2.output.XMLOutputter;

/**
 * JDOM helpers shared by the model classes. External DTDs are never loaded, so XHTML doctypes
 * need no network; entities they would define are kept as entity references.
 */
public class XMLUtilities {

	/**
	 * Xerces feature and property names, which SAXBuilder passes through to the underlying parser.
	 */
	private static final String LOAD_EXTERNAL_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
	private static final String EXTERNAL_SCHEMA_LOCATION = "http://apache.org/xml/properties/schema/external-schemaLocation";

	public static Document createDocument(File file) throws JDOMException, IOException {
		// Non-validating, so a missing or wrong DOCTYPE does not stop the build; only malformed
		// XML throws JDOMException.
		SAXBuilder builder = new SAXBuilder();
		builder.setFeature(LOAD_EXTERNAL_DTD, false);
		builder.setExpandEntities(false);
		return builder.build(file);
	}

	/**
	 * Parses and validates against the schemas named in schemaLocation, given as pairs of
	 * namespace and schema URL separated by spaces.
	 */
	public static Document createDocument(File file, String schemaLocation) throws JDOMException, IOException {
		// With XSDVALIDATING, schema errors make build throw a JDOMException instead of being
		// ignored.
		SAXBuilder builder = new SAXBuilder(XMLReaders.XSDVALIDATING);
		builder.setFeature(LOAD_EXTERNAL_DTD, false);
		builder.setExpandEntities(false);
		// Supplies the namespace and schema pairs that the validator uses for this file.
		builder.setProperty(EXTERNAL_SCHEMA_LOCATION, schemaLocation);
		return builder.build(file);
	}

	/**
	 * Compact (non-pretty) serialization.
	 */
	public static String documentToString(Document document) {
		// A new XMLOutputter uses the raw format, so whitespace is written as it stands in the
		// document.
		return new XMLOutputter().outputString(document);
	}

	/**
	 * For a value placed inside a single-quoted XPath literal: XPath 1.0 has no escape for the
	 * quote, so an apostrophe is written as its entity and such a value matches nothing rather
	 * than breaking the expression.
	 */
	public static String xpathEscape(String value) {
		// "O'Brien" becomes "O&apos;Brien", and null gives null.
		return value == null ? null : value.replace("'", "&apos;");
	}
}
