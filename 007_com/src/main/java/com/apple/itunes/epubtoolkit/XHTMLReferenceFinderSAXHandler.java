package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.util.FileUtilities;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * SAX Handler for XHTML file reference finder. This handler looks to
 * see if a search value is contained in the reference attributes of
 * tags.
 */
class XHTMLReferenceFinderSAXHandler extends XHTMLSAXHandler {

    // Member vars
    private String searchValue;
    /**
     * Once set it stays true for the rest of the parse, because later attributes are OR-ed into
     * it.
     */
    private boolean isSearchValuePresent;
    private boolean decode;

    public XHTMLReferenceFinderSAXHandler(String searchValue, boolean decode) {

        // Initialize
        this.searchValue = searchValue;
        this.isSearchValuePresent = false;
        this.decode = decode;
    }

    /**
     * Returns true if search value is present
     */
    public boolean isSearchValuePresent() {

        return isSearchValuePresent;
    }

    /**
     * Called on start element
     */
    @Override
    public void startElement(String namespace, String localName, String qualifiedName, Attributes attributes) throws SAXException {

        // Run through attributes
        for(int i = 0; i < attributes.getLength(); i++) {
            // Retrieve attribute info
            String attrQualifiedName = attributes.getQName(i);
            String attrValue = attributes.getValue(i);

            // If this is a reference attribute
            if(this.isReferenceAttribute(attrQualifiedName, attrValue)) {
                // Decode the file path if we need to
                if(decode) {
                    // Decoding first lets a "%20" in the attribute match a space in the search
                    // value.
                    attrValue = FileUtilities.decodeURIPath(attrValue);
                }

                // Compare value and add
                boolean isPresent = attrValue.contains(searchValue);
                // This is a substring test, so searching "a.png" also matches "data.png".
                this.isSearchValuePresent |= isPresent;
            }
        }
    }
}
