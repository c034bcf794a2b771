/*
 * Rewrites one XHTML file in place so that link references to resources that are not available are
 * replaced by a scrub value. scrub() loads the root, file, scrub value and threshold into a
 * scrubber SAX handler, parses the file through it, then writes the handler's re-emitted output
 * back over the same file. Failures to create the parser, parse or write are wrapped as
 * EPUBException naming the file.
 */
package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.SAXParser;

public class XHTMLReferenceScrubber {

    // Member vars
    private File root;
    private File file;
    private String scrubValue;
    private EPUBPreviewCutterThreshold threshold;

    public XHTMLReferenceScrubber(File root, File file, String scrubValue, EPUBPreviewCutterThreshold threshold) {

        // Initialize
        this.root = root;
        this.file = file;
        this.scrubValue = scrubValue;
        this.threshold = threshold;
    }

    public void scrub() throws EPUBException
    {
        // Scrub
        XHTMLReferenceScrubberSAXHandler handler = new XHTMLReferenceScrubberSAXHandler();
        handler.setRoot(root);
        handler.setFile(file);
        handler.setScrubValue(scrubValue);
        handler.setThreshold(threshold);
        // The setters above must run first, because the handler's availability checks read the
        // root, file and threshold during this parse.
        this.scrub(handler);

        // Retrieve output and write to same file
        String output = handler.getOutput();

        // Try to write output
        try {
            FileUtilities.write(file, output, handler.getEncoding());
        } catch (IOException e) {
            // The whole scrubbed output goes into the message, so the rewritten text is not lost
            // if the write fails.
            throw new EPUBException("Unable to write scrubbed " + file.getName() + " to disk:\n" + output, e);
        }

        return;
    }

    private void scrub(XHTMLReferenceScrubberSAXHandler handler) throws EPUBException {

        // Initialize
        SAXParser parser;

        // Get parser
        try {
            parser = handler.createParser();
        }
        catch(Exception e) {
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
    }

}
