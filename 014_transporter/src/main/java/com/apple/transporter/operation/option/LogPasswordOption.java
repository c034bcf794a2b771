/*
 * Declares the logPassword true/false option and stores its inverse in Application.hidePassword.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class LogPasswordOption extends TrueFalseOption {
    public LogPasswordOption() throws IllegalArgumentException {
        super("logPassword");
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);
        // Only "true" (any case) shows passwords; an absent option or any other value sets
        // hidePassword to true.
        Application.hidePassword = !Boolean.parseBoolean(commandLine.getOptionValue(getOpt()));
    }
}
