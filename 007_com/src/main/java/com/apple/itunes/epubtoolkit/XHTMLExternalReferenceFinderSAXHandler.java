/*
 * Watches start-element events during a SAX parse and sets a flag the first time a non-anchor
 * element carries an external URL in a reference attribute; after the parse, callers read the flag
 * through hasExternalReference.
 */
package com.apple.itunes.epubtoolkit;

import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Notes whether the document uses a resource from outside the book: a reference attribute
 * holding an absolute http(s) or ftp URL on any element but an anchor (a link to a web page is
 * not a resource the document needs).
 */
public class XHTMLExternalReferenceFinderSAXHandler extends XHTMLSAXHandler {

    private static final Pattern EXTERNAL_URL_PATTERN = Pattern.compile("\\s*(https?|ftp)://.*", Pattern.CASE_INSENSITIVE);

    private boolean externalReference;

    public boolean hasExternalReference() {
        return externalReference;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Once the flag is set it never clears, so every later element is skipped without looking
        // at its attributes.
        if (externalReference || isAnchor(localName, qName)) {
            return;
        }
        for (int i = 0; i < attributes.getLength(); i++) {
            String value = attributes.getValue(i);
            if (isReferenceAttribute(attributes.getQName(i), value) && EXTERNAL_URL_PATTERN.matcher(value).matches()) {
                externalReference = true;
                return;
            }
        }
    }
}
