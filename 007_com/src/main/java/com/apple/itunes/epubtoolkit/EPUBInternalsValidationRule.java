package com.apple.itunes.epubtoolkit;

import java.io.File;
import java.util.List;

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
     * within the current scope of the validator using this rule.
     * 
     * @param extractedEPUB
     * @param epubFile
     */
    public void validate(File extractedEPUB, EPUBInfo.EPUBFile epubFile);

    /**
     * Retrieve errors.
     * @return List<String> or null if none
     */
    public List<String> getErrors();

    /**
     * Retrieve warnings.
     * @return List<String> or null if none
     */
    public List<String> getWarnings();
}
