package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

/**
 * Interface for an option that should be validated before the commands are
 * executed.
 */
public interface Validatable {
    /**
     * Throw OptionValidationException to reject the command line before any command runs.
     */
    void validate(CommandLine commandLine) throws OptionValidationException;
}
