/*
 * Declares the -u user-name option, required or not as the caller chooses.
 */
package com.apple.transporter.operation.option;

public class UsernameOption extends BaseOption {
    private static final long serialVersionUID = 1L;

    public static final String NAME = "u";

    public UsernameOption(boolean required) {
        super(NAME, true, "The -u option specifies your user name.");
        setRequired(required);
    }

    /**
     * Reads the system property named NAME, not the parsed command line; null and an empty string
     * both count as not given.
     */
    public static boolean usernameWasGiven() {
        String username = System.getProperty(NAME);
        return username != null && username.length() > 0;
    }
}
