/*
 * Declares the chaptersXMLValidation true/false option and copies its value into Application when
 * processed.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class ChaptersXMLValidationOption extends TrueFalseOption {

	public ChaptersXMLValidationOption() {
		super("chaptersXMLValidation");
	}

	@Override
	public void process(final CommandLine commandLine) {
		super.process(commandLine);
		// An absent option gives a null value, which parses to false.
		Application.setShouldValidateChaptersXML(Boolean.parseBoolean(commandLine.getOptionValue(getOpt())));
	}
}
