/*
 * Declares the type option, which takes an argument, and marks it required after construction; its
 * help text allows the special value all.
 */
package com.apple.transporter.operation.option;

public class ReportTypeOption extends BaseOption {
    private static final long serialVersionUID = 2880866859333120881L;

    public static final String NAME = "type";

    public ReportTypeOption() {
        super(NAME, true,
                "The -type option specifies the report types to request, or the special value 'all' to request each type of report.");
        setRequired(true);
    }
}
