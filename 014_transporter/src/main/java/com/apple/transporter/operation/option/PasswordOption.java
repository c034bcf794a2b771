/*
 * Declares the -p option for the password, with its letter kept in the public constant NAME.
 */
package com.apple.transporter.operation.option;

public class PasswordOption extends BaseOption {
    private static final long serialVersionUID = 1L;

    public static final String NAME = "p";

    public PasswordOption() {
        super(NAME, true, "The -p option specifies your password.");
    }
}
