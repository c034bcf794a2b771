/*
 * Declares the removeUnmanifestedFiles switch, publishes its presence as a system property, and
 * reads it back through shouldRemoveUnmanifestedFiles.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

public class RemoveUnmanifestedFilesOption extends BaseOption {
    private static final long serialVersionUID = -1948789856483009070L;

	public RemoveUnmanifestedFilesOption() {
        super("removeUnmanifestedFiles", false,
                "The -removeUnmanifestedFiles switch instructs Transporter to remove unmanifested files.");
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);
        if (commandLine.hasOption(getOpt()))
            System.setProperty("removeUnmanifestedFiles", "true");
    }

    /**
     * Boolean.getBoolean is true only when the property equals "true" in any case and false when
     * it is unset, so the result reflects the switch only after process has run.
     */
    public static boolean shouldRemoveUnmanifestedFiles() {
    	return Boolean.getBoolean("removeUnmanifestedFiles");
    }
}
