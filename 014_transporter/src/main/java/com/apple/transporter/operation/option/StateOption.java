/*
 * Defines the -state option, whose value the enumerated-value base class limits to approved or
 * working.
 */
package com.apple.transporter.operation.option;

public class StateOption extends EnumeratedValueOption {
    public StateOption() {
        super("state", new String[]{"approved", "working"},
                "The -state option value specifies the QC state.  The valid state values are: approved, working");
    }
}
