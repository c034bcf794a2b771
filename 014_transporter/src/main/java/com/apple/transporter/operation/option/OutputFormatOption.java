/*
 * Declares outputFormat, whose only accepted value is xml. When present it turns on XML output in
 * Application, and validation rejects it in queryTickets mode.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class OutputFormatOption extends EnumeratedValueOption implements Validatable {
    public OutputFormatOption() {
        super(
                "outputFormat",
                new String[] { "xml" },
                "The -outputFormat option's only valid value is 'xml'. If this option is not specified then the status information will be displayed textually."
                        );
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);

        // Presence alone turns on XML output; the value itself is checked in validate.
        if (commandLine.hasOption(getOpt()) )
            Application.setGenerateXML(true);
    }

    @Override
    public void validate(CommandLine commandLine) throws OptionValidationException {
    	super.validate(commandLine);
        // The mode comes from the system property m and is compared exactly with queryTickets.
        // This check runs after the inherited value validation.
        if(commandLine.hasOption(getOpt()) && System.getProperty("m").equals("queryTickets"))
        	throw new OptionValidationException("XML output is not supported for queryTickets mode.");
    }
}
