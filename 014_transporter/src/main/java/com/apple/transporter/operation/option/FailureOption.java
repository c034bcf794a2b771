/*
 * Declares the failure option, which takes an argument. The no-argument constructor supplies
 * default help text; the other lets the caller give its own.
 */
package com.apple.transporter.operation.option;

public class FailureOption extends BaseOption {
    public static final String NAME = "failure";

    public FailureOption() {
        this("The -failure option specifies the directory you want to use to move failed packages to after Transporter completes the upload process.");
    }

    public FailureOption(String description) {
        super(NAME, true, description);
    }
}
