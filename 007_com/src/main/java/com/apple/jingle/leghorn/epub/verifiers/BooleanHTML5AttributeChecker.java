/*
 * Validation rule that runs a SAX handler over each XML spine item and keeps every error the
 * handler reports. Each error is prefixed with the item's path. Errors pile up in instance fields
 * across validate calls, so one instance must see all files before getDescriptionMessage is read.
 * Failures to create the parser or parse a file go straight into the result's error list. The
 * gathered errors are reported as a single message with code 1002.
 */
package com.apple.jingle.leghorn.epub.verifiers;

import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInternalsValidationResult;
import com.apple.itunes.epubtoolkit.EPUBInternalsValidationRule;
import com.apple.itunes.epubtoolkit.util.DocumentInputSource;
import com.apple.jingle.leghorn.epub.beans.EPUBMessage;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstance;
import com.apple.jingle.leghorn.epub.beans.EPUBMessageInstances;
import com.apple.jingle.leghorn.epub.beans.ObjectFactory;
import com.apple.jingle.leghorn.epub.verifiers.helpers.XHTMLVideoAttributeFinderSAXHandler;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.SAXParser;

public class BooleanHTML5AttributeChecker implements EPUBInternalsValidationRule {

    /**
     * One entry per handler error, formatted as "path: error", gathered across every file this
     * instance validates.
     */
    private List<String> errors = new ArrayList<>();
    private List<String> files = new ArrayList<>();

    /**
     * Above this many errors, the description message carries only the first text along with the
     * full count.
     */
    private static final int maxErrors = 10;

    @Override
    public boolean shouldValidate(File root, EPUBInfo.EPUBFile epubFile) {
        // Limits the check to files that are both XML and in the spine; other manifest items are
        // skipped.
        return epubFile.isXml() && epubFile.isSpineItem();
    }

    @Override
    public boolean isFullePub() {
        // False makes the rule run once per file rather than once for the whole publication.
        return false;
    }

    @Override
    public void validate(File root, EPUBInfo.EPUBFile epFile, EPUBInternalsValidationResult result) {
        File ff = new File(root, epFile.getPath());
        XHTMLVideoAttributeFinderSAXHandler handler = new XHTMLVideoAttributeFinderSAXHandler();
        // A new handler and parser are made per file, so no parse state carries over between
        // files.
        SAXParser parser = null;
        try {
            parser = handler.createParser();
        } catch (Exception e) {
            result.getErrors().add("Internal error while trying to parse " + epFile.getPath());
            // Returning here skips parsing, so a file whose parser could not be built adds nothing
            // to the errors list.
            return;
        }
        try {
            DocumentInputSource inputSource = new DocumentInputSource(ff);
            try {
                parser.parse(inputSource, handler);
            } finally {
                if (inputSource != null) {
                    inputSource.cleanup();
                }
            }
        } catch (Exception e) {
            result.getErrors().add("Unable to parse: " + epFile.getPath());
            return;
        }
        // Handler errors are copied only after a successful parse; a failed parse is reported
        // solely through the result.
        for (String error : handler.getErrors()) {
            files.add(epFile.getPath());
            errors.add(epFile.getPath() + ": " + error);
        }
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    @Override
    public int getCode() {
        return 1002;
    }

    @Override
    public Boolean ticketsRequired(EPUBInternalsValidationResult result) {
        return null;
    }

    @Override
    public EPUBMessage getDescriptionMessage() {
        // Null signals there is nothing to report when no file produced an error.
        if (errors.isEmpty()) {
            return null;
        }
        ObjectFactory factory = new ObjectFactory();
        EPUBMessage message = factory.createEPUBMessage();
        EPUBMessageInstances messageTexts = factory.createEPUBMessageInstances();
        message.setMessageCount(new BigInteger("" + errors.size()));
        message.setMessageNumber(new BigInteger("" + getCode()));
        message.setMessageInstances(messageTexts);
        Iterator<String> errorIt = errors.iterator();
        // With 12 errors, the count is 12 but only the first text is attached; with exactly 10,
        // all ten are listed.
        if (errors.size() > maxErrors) {
            EPUBMessageInstance messageText = factory.createEPUBMessageInstance();
            messageText.setMessageText(errorIt.next());
            messageTexts.getMessageInstance().add(messageText);
        } else {
            while (errorIt.hasNext()) {
                EPUBMessageInstance messageText = factory.createEPUBMessageInstance();
                messageText.setMessageText(errorIt.next());
                messageTexts.getMessageInstance().add(messageText);
            }
        }
        return message;
    }

}
