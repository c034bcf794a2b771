/*
 * Scans elements during a SAX parse and records whether a reference-destination attribute on a
 * reference-destination element equals the search value. Callers read the flag after parsing,
 * since it only accumulates matches.
 */
package com.apple.itunes.epubtoolkit;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

@SuppressWarnings("deprecation")
public class XHTMLAnchorFinderSAXHandler extends XHTMLSAXHandler {

    private String searchValue;
    private boolean isSearchValuePresent;
    
    public XHTMLAnchorFinderSAXHandler(String searchValue) {
        this.searchValue = searchValue;
        this.isSearchValuePresent = false;
    }
    
    public boolean isSearchValuePresent() {
        return isSearchValuePresent;
    }
    
    @Override
    public void startElement(final String elementNamespaceURI, final String elementLocalName, final String elementQName, final Attributes attrs) throws SAXException {        
        // Both names are checked because a namespace-aware parser fills the local name while
        // others may supply only the qualified name.
        if (!isReferenceDestinationElement(elementLocalName) && !isReferenceDestinationElement(elementQName)) {
            return;
        }
        
        for (int i = 0; i < attrs.getLength(); i++) {
            String qName = attrs.getQName(i);
            String value = attrs.getValue(i);
            
            if (isReferenceDestinationAttribute(qName, value)) {
                boolean currentValue = value.equals(searchValue);
                // OR makes the flag sticky, so a later non-matching attribute never clears an
                // earlier match.
                isSearchValuePresent = isSearchValuePresent | currentValue;
            }
        }
    }
}
