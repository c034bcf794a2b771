/*
 * Declares an option whose value, when present, must consist only of ASCII digits; validate reads
 * the value from the parsed CommandLine and throws OptionValidationException otherwise.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

/**
 * Option whose value must be a whole number of digits.
 */
public class NumericOption extends BaseOption implements Validatable {
    private static final long serialVersionUID = 1L;

    public NumericOption(String opt, String description) throws IllegalArgumentException {
        super(opt, true, description);
    }

    public NumericOption(String opt) throws IllegalArgumentException {
        this(opt, null);
    }

    @Override
    public void validate(CommandLine commandLine) throws OptionValidationException {
        String value = commandLine.getOptionValue(getOpt());
        // matches tests the whole string, so 12 and 007 pass while -5, 1.5 and 1e3 fail; an absent
        // option gives null and is not checked at all.
        if (value != null && !value.matches("[0-9]+"))
            throw new OptionValidationException("The value '" + value + "' of the -" + getOpt() + " option is not a number.");
    }
}
