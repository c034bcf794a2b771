/*
 * Defines the -success option with either the default help text or a caller-supplied description.
 * Both constructors use the NAME constant as the option name.
 */
package com.apple.transporter.operation.option;

public class SuccessOption extends BaseOption {
    public static final String NAME = "success";
    public SuccessOption() {
        this("The -success option specifies the directory you want to use to move successfully uploaded packages to after Transporter completes the upload process. You cannot use this option with the -delete option.");
    }
    public SuccessOption(String description) {
        super(NAME, true, description);
    }
}
