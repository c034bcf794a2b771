/*
 * Defines the required -schemaType option, whose value the enumerated-value base class limits to
 * the two constants strict and transitional.
 */
package com.apple.transporter.operation.option;

public class SchemaTypeOption extends EnumeratedValueOption {
    private static final String STRICT = "strict";
    private static final String TRANSITIONAL = "transitional";

    public SchemaTypeOption() {
        super("schemaType", new String[]{STRICT, TRANSITIONAL},
                "The -schemaType option value specifies the type of schema to retrieve and must be either 'strict' or 'transitional'.");
        setRequired(true);
    }
}
