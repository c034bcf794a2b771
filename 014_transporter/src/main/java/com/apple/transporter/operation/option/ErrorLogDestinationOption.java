/*
 * Declares the errorLogs option, which takes a directory argument. Validation reads the path
 * through Logger, checks that it names a directory, and then stores it back in Logger.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.log.Logger;
import com.apple.transporter.util.TransportUtil;

import org.apache.commons.cli.CommandLine;

public class ErrorLogDestinationOption extends BaseOption implements Validatable {

    private static final long serialVersionUID = -3121134703727099363L;

    public static final String NAME = "errorLogs";

    public ErrorLogDestinationOption() throws IllegalArgumentException {
        super(NAME, true, "The -errorLogs option specifies the directory where log files for failed uploads should be created.");
    }

	/**
	 * The path comes from Logger.errorLogsPathFromProperty, not from the command line passed in.
	 * An exception there and a failed directory check both become the same
	 * OptionValidationException, and the path is stored only after both checks pass.
	 */
	@Override
    public void validate(CommandLine commandLine) throws OptionValidationException {
        String destPath;
        try {
            destPath = Logger.errorLogsPathFromProperty();
        } catch (Exception e) {
            throw new OptionValidationException("The specified error logs directory is not valid.");
        }
        boolean isValidDir = TransportUtil.validateDirectoryPath(destPath, true);
        if (!isValidDir)
            throw new OptionValidationException("The specified error logs directory is not valid.");

        Logger.setErrorLogsPath(destPath);
    }
}
