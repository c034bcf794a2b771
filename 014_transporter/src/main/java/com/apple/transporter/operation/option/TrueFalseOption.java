package com.apple.transporter.operation.option;

public class TrueFalseOption extends EnumeratedValueOption {
    /**
     * Both constructors pass this one array, so the accepted values are exactly the lowercase
     * strings 'true' and 'false'.
     */
    private static final String[] ENUMERATED_VALUES = { "true", "false" };
    
    /**
     * Create an option whose value is constrained to "true" or "false".
     * @param opt The name of the option.
     */
    public TrueFalseOption(String opt) throws IllegalArgumentException {
        super(opt, ENUMERATED_VALUES);
    }

    /**
     * Create an option whose value is constrained to "true" or "false".
     * @param opt The name of the option.
     * @param description The description of the option.
     */
    public TrueFalseOption(String opt, String description) throws IllegalArgumentException {
        super(opt, ENUMERATED_VALUES, description);
    }
}
