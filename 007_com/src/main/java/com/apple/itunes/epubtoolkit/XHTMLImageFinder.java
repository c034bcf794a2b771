package com.apple.itunes.epubtoolkit;

import java.io.File;
import java.util.List;

import javax.xml.parsers.SAXParser;

/**
 * This class is used to search for references to the images in a
 * specified XHTML file.
 *
 * Usage:
 * XHTMLImageFinder finder = new XHTMLImageFinder(file);
 * List<String> imageList;
 * try {
 *     imageList = finder.images();
 * }
 * catch(EPUBException e) {
 *     // Handle error
 * }
 */
public class XHTMLImageFinder {

    // Member vars
    private File file;

    /**
     * Default constructor
     */
    public XHTMLImageFinder(File file) {

        // Initialize member vars
        this.file = file;
    }

    /**
     * Returns a list of img tag val within the file contained
     * in this XHTMLImageFinder.
     */
    public List<String> images() throws EPUBException {

        // Initialize
        XHTMLImgFinderSAXHandler handler = new XHTMLImgFinderSAXHandler();
        SAXParser parser;

        // Get parser
        try {
            // The parser comes from the handler, so it is configured for the handler's callbacks.
            parser = handler.createParser();
        }
        catch(Exception e) {
            // Setup and parse failures are both wrapped in EPUBException. The message names only
            // the file; the original exception is kept as the cause.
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
        return handler.getImages();
    }
}
