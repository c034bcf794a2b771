/*
 * Command-line option that, once parsing is done, copies its value into the system property named
 * after the option.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;

/**
 * Command-line option of a mode. A given value is published as the system property of the
 * option's name, where the rest of the client reads it.
 */
public class BaseOption extends Option {
    private static final long serialVersionUID = 1L;

    public BaseOption(String opt, boolean hasArg, String description) throws IllegalArgumentException {
        super(opt, hasArg, description);
    }

    public BaseOption(String opt, boolean hasArg) throws IllegalArgumentException {
        this(opt, hasArg, null);
    }

    /**
     * Called once the command line is parsed. Switches without a value set nothing here;
     * subclasses that need one publish it themselves.
     */
    public void process(final CommandLine commandLine) {
        // The short option name is the property key, so a given value overwrites any property of
        // that name, including one loaded from the settings file.
        if (hasArg() && commandLine.hasOption(getOpt()))
            System.setProperty(getOpt(), commandLine.getOptionValue(getOpt()));
    }
}
