/*
 * Declares the delete switch, which takes no argument, and when it appears on the command line
 * sets Application's flag to remove successfully uploaded packages.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class DeleteOption extends BaseOption {
    public DeleteOption() {
        super("delete", false,
                "The -delete option specifies that you want to remove successfully uploaded packages from the source directory after Transporter completes the upload process."
                        + "  You cannot use this option with the -success option.");
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);
        // Only ever sets the flag to true; when the switch is absent, the flag keeps whatever
        // value it already had.
        if (commandLine.hasOption(getOpt()))
            Application.shouldDeleteSuccessfulPackages = true;
    }
}
