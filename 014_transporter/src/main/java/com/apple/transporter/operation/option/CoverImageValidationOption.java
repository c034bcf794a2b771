/*
 * Declares coverImageValidation and records in Application whether cover images are validated.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class CoverImageValidationOption extends TrueFalseOption {

	public CoverImageValidationOption() {
		super("coverImageValidation");
	}

	@Override
	public void process(final CommandLine commandLine) {
		super.process(commandLine);
		boolean doCoverImageValidation = true;
	
		// validation stays on when the option is absent
		if (!commandLine.hasOption(getOpt())){
			doCoverImageValidation = true;
		}else{
			// If the option is present with any value other than "true" (any case), validation is
			// turned off; "yes", for example, gives false.
			doCoverImageValidation = Boolean.parseBoolean(commandLine.getOptionValue(getOpt()));	
		}
		
		Application.setShouldValidateCoverImages(doCoverImageValidation);
	}
}
