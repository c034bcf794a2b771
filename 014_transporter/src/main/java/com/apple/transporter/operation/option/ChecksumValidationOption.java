/*
 * Declares checksumValidation and, when processed, decides whether MD5 checksums are computed,
 * then stores that decision in Application.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;
import com.apple.transporter.log.Logger;

import org.apache.commons.cli.CommandLine;

public class ChecksumValidationOption extends TrueFalseOption {

	public ChecksumValidationOption() {
		super("checksumValidation");
	}

	@Override
	public void process(final CommandLine commandLine) {
		super.process(commandLine);
		String checksumValidation = commandLine.getOptionValue(getOpt());
		String transporterClientVersion = System.getProperty("transporter.client.version");
		String transporterClient = System.getProperty("transporter.client");
		boolean shouldPerformChecksum = true;
		
		// Skipping needs the value "false" (trimmed, any case) and both transporter.client system
		// properties set. "false" without those properties falls through to the last branch, which
		// keeps checksums on.
		if((checksumValidation != null) && (checksumValidation.trim().equalsIgnoreCase("false"))
				&& transporterClientVersion != null && transporterClient != null) {
			Logger.info("MD5 checksum calculation in the transporter will be skipped.");
			shouldPerformChecksum = false;
		}
		else if((checksumValidation != null) && (!checksumValidation.trim().equalsIgnoreCase("false") && (!checksumValidation.trim().equalsIgnoreCase("true")))) {
			Logger.error("Invalid option specified for checksum validation flag. MD5 checksums will be calculated.");
			shouldPerformChecksum = true;
		}
		else if(checksumValidation != null){
			Logger.info("MD5 checksum calculation in the transporter can NOT be skipped.");
			shouldPerformChecksum = true;
		}	
		
		Application.setShouldPerformChecksum(shouldPerformChecksum);
	}
}
