/*
 * Defines the -schema option, built with a value flag set to true and this help text, and marks it
 * as required.
 */
package com.apple.transporter.operation.option;

public class SchemaOption extends BaseOption {

    public SchemaOption() {
        super("schema",
                true, "The -schema option value specifies the schema to retrieve from Apple and print to console output, e.g. 'film3.3'");
        setRequired(true);
    }
}
