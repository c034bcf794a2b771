/*
 * Declares the quality option, whose only accepted values are standard, high and scratch, and
 * builds its help text from that same list so the two stay in step.
 */
package com.apple.transporter.operation.option;

public class QualityOption extends EnumeratedValueOption {
    public QualityOption() {
        super("quality", new String[] {"standard", "high", "scratch"});
        setDescription("The -quality option value specifies the QC quality.  The valid quality values are: " + getEnumeratedValuesAsString());
    }
}
