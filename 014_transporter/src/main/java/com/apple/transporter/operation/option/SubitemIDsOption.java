/*
 * Defines the -subitemids option and, as a Validatable, rejects it when no subitemtype value is
 * available.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

public class SubitemIDsOption extends BaseOption implements Validatable {
    private static final long serialVersionUID = 1L;
    
    public static final String NAME = "subitemids";

    public SubitemIDsOption() {
        super(NAME, true, 
                "The -subitemids option specifies the comma-separated list of items to look up.");
    }

    @Override
    public void validate(CommandLine commandLine) throws OptionValidationException {
        // The check reads a system property keyed by SubitemTypeOption.NAME, not the passed
        // command line. It therefore passes only if that property is already set when validate
        // runs.
        if (System.getProperty(SubitemTypeOption.NAME) == null) {
            throw new OptionValidationException("Transporter option -subitemids requires option -subitemtype");
        }
    }
}
