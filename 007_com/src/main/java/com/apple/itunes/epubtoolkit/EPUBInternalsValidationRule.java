package com.apple.itunes.epubtoolkit;

import com.apple.jingle.leghorn.epub.beans.EPUBMessage;

import java.io.File;

/**
 * An implementation of a particular rule of validation to be run
 * against the "internals" of the ePUB, aka the parsed file list,
 * XML, etc. found in the .epub archive.
 *
 * 
 */
public interface EPUBInternalsValidationRule {

	/**
     * Given the path to the extracted ePUB, and an epub file object, 
     * determine if this rule should be validated for said file.
     * 
     * @param extractedEPUB
     * @param epubFile
     * @return true if should validate
     */
    public boolean shouldValidate(File extractedEPUB, EPUBInfo.EPUBFile epubFile);

    /**
     * Given the path to the extracted ePUB, and an epub file object, 
     * validate said file, storing errors and warnings
     * in the result the validator keeps for this rule.
     * 
     * @param extractedEPUB
     * @param epubFile
     * @param result
     */
    public void validate(File extractedEPUB, EPUBInfo.EPUBFile epubFile, EPUBInternalsValidationResult result);

    /**
     * @return true if the rule is for a full ePub, false for a preview
     */
    public boolean isFullePub();

    /**
     * @return the text that leads the result message, or null
     */
    public String getMessage();

    /**
     * @return the ticket type of the result, or null
     */
    public String getType();

    /**
     * @return the message number of this rule
     */
    public int getCode();

    /**
     * @param result
     * @return whether the result needs a ticket, or null to leave it to the result
     */
    public Boolean ticketsRequired(EPUBInternalsValidationResult result);

    /**
     * @return the describer message summing up what the rule found, or null if nothing
     */
    public EPUBMessage getDescriptionMessage();
}
