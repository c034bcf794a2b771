package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that gets information about an EPUB and performs validation upon it.
 * This information should be pertinent to iTunes ePUB submission.
 * 
 * 
 */
public class EPUBInternalsValidator {

	private File input;

	/**
	 * Set when the validator runs on an ePUB already extracted, instead of unpacking input.
	 */
	private EPUBInfo info;

	private File extractedDir;

	/**
	 * Rules run in the order they were added.
	 */
	private List<EPUBInternalsValidationRule> validations;
	
	/**
	 * Errors and warnings build up across calls to execute, because nothing clears them.
	 */
	private List<String> errors;
	
	private List<String> warnings;

	/**
	 * Instantiate a new <code>EPUBInternalsValidator</code> on the given input
	 * ePUB.
	 * 
	 * @param input
	 */
	public EPUBInternalsValidator(File input) {
		this.input = input;
		this.validations = new ArrayList<EPUBInternalsValidationRule>();
		this.errors = new ArrayList<String>();
		this.warnings = new ArrayList<String>();
	}
	
	/**
	 * Instantiate a new <code>EPUBInternalsValidator</code> on an ePUB already extracted into a
	 * directory, with its information.
	 * 
	 * @param info
	 * @param extractedDir
	 */
	public EPUBInternalsValidator(EPUBInfo info, File extractedDir) {
		this(extractedDir);
		this.info = info;
		this.extractedDir = extractedDir;
	}

	/**
	 * Add a rule to this validator.
	 * @param rule
	 */
	public void addRule(EPUBInternalsValidationRule rule) {
		this.validations.add(rule);
	}

	/**
	 * Run the validation rules against this input ePUB.
	 * 
	 * @throws EPUBException
	 */
	public void execute() throws EPUBException {
		if (this.info != null) {
			execute(this.info, this.extractedDir);
			return;
		}
		File tmpDir = null;
		try {
			tmpDir = FileUtilities.createTempDirectory(this.input.getName()
					+ ".", "unpacked");
			execute(extract(tmpDir), tmpDir);
		} catch (EPUBException epe) {
			// An EPUBException is rethrown unchanged so the Throwable catch below does not wrap
			// it.
			throw epe;
		} catch (IOException ioe) {
			throw new EPUBException(
					"Unable to extract information from EPUB.  Possible bad ZIP file.");
		} catch (Throwable thrown) {
			throw new EPUBException(thrown.getMessage());
		} finally {
			if (tmpDir != null) {
				FileUtilities.deleteRecursively(tmpDir);
			}
		}
	}

	/**
	 * Each rule is checked against every file, with one result per rule, before the result's
	 * errors and warnings are collected.
	 */
	private void execute(EPUBInfo epubInfo, File dir) {
		for (EPUBInternalsValidationRule rule : this.validations) {
			EPUBInternalsValidationResult result = new EPUBInternalsValidationResult(rule);
			for (EPUBInfo.EPUBFile file : epubInfo.getFiles()) {
				// Check if we also need to run validation
				if (rule.shouldValidate(dir, file)) {
					// Run validation
					rule.validate(dir, file, result);
				}
			}
			this.errors.addAll(result.getErrors());
			this.warnings.addAll(result.getWarnings());
		}
	}

	/**
	 * Extract the information into the temp directory.
	 * 
	 * @param tmpDir
	 * @return the set of information stored about this EPUB
	 * @throws EPUBException
	 */
	protected EPUBInfo extract(File tmpDir) throws EPUBException {
		try {
			FileUtilities.unzipFile(this.input, tmpDir);
		} catch (IOException ioe) {
			throw new InvalidZipFileException("Unable to unzip: "
					+ this.input.getPath(), ioe);
		}
		EPUBModel epubModel = new EPUBModel(tmpDir);
		// This cleanup must run before EPUBInfoImpl reads the OPF, for the same reason as in
		// EPUBInfoExtractor.
		epubModel.getOPF().cleanup(); // ensure metadata is in right namespace, etc.
		return new EPUBInfoImpl(epubModel);
	}

    /**
     * Retrieve errors.
     * @return List<String>
     */
    public List<String> getErrors() {
    	return this.errors;
    }

    /**
     * Retrieve warnings.
     * @return List<String>
     */
    public List<String> getWarnings() {
    	return this.warnings;
    }
}
