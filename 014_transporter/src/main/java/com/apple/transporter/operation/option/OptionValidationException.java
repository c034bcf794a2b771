/*
 * Checked exception carrying the message reported when an option value fails validation.
 */
package com.apple.transporter.operation.option;

public class OptionValidationException extends Exception {
    public OptionValidationException(final String message) {
        super(message);
    }
}
