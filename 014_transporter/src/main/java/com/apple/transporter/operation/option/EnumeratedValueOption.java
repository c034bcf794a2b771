/*
 * Option that takes a value and rejects any value outside a fixed list during Application's
 * validation pass.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

/**
 * Option whose value must be one of a fixed list, matched exactly.
 */
public class EnumeratedValueOption extends BaseOption implements Validatable {
    private static final long serialVersionUID = 1L;

    private final String[] enumeratedValues;

    public EnumeratedValueOption(String opt, String[] enumeratedValues, String description) throws IllegalArgumentException {
        super(opt, true, description);
        // Copied so that later changes to the caller's array cannot change the accepted values.
        this.enumeratedValues = enumeratedValues.clone();
    }

    public EnumeratedValueOption(String opt, String[] enumeratedValues) throws IllegalArgumentException {
        this(opt, enumeratedValues, null);
    }

    public String getEnumeratedValuesAsString() {
        return String.join(", ", enumeratedValues);
    }

    @Override
    public void validate(CommandLine commandLine) throws OptionValidationException {
        String value = commandLine.getOptionValue(getOpt());
        // A null value means the option was not given, so there is nothing to check.
        if (value == null)
            return;
        // Matching is case-sensitive, so with the values "xml" and "json", "XML" is rejected.
        for (String enumeratedValue : enumeratedValues)
            if (enumeratedValue.equals(value))
                return;
        // The message lists every accepted value, joined with ", ".
        throw new OptionValidationException("The value '" + value + "' is not valid for the -" + getOpt()
                + " option.  The valid values are: " + getEnumeratedValuesAsString());
    }
}
