package com.apple.itunes.epubtoolkit;

import java.io.File;

import javax.xml.parsers.SAXParser;

/**
 * Reports whether a string appears inside any reference attribute of one XHTML file. When decode
 * is true, attribute values are URI-decoded before the comparison.
 */
public class XHTMLReferenceFinder {

    // Member vars
    private File file;
    private String referenceString;
    private boolean decode;

    /**
     * Default constructor
     */
    public XHTMLReferenceFinder(File file, String referenceString, boolean decode) {

        // Initialize
        this.file = file;
        this.referenceString = referenceString;
        this.decode = decode;
    }

    /**
     * Returns true if the reference string is found in at least one
     * reference attribute in the file
     */
    public boolean contains() throws EPUBException {

        // Initialize
        XHTMLReferenceFinderSAXHandler handler = new XHTMLReferenceFinderSAXHandler(referenceString, decode);
        SAXParser parser;

        // Get parser
        try {
            parser = handler.createParser();
        }
        catch(Exception e) {
            // Both failures surface as EPUBException, with the original error kept as the cause.
            throw new EPUBException("Unable to create parser for " + file.getName(), e);
        }

        // Parse
        try {
            // Use parser to parse file with handler
            parser.parse(file, handler);
        }
        catch(Exception e) {
            throw new EPUBException("Unable to parse " + file.getName(), e);
        }

        // Return
        return handler.isSearchValuePresent();
    }

}
