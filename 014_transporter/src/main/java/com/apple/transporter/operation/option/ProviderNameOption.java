/*
 * Declares the provider short-name option; the chosen Variant supplies both the option letter and
 * its help text, and the constructor's flag decides whether the command line must include it.
 */
package com.apple.transporter.operation.option;

public class ProviderNameOption extends BaseOption {
    private static final long serialVersionUID = 1L;

    public static final String NAME = "s";

    public static enum Variant {
        Short(NAME, "The -s option specifies the provider short name, for a user who works for more than one provider.");

        Variant(String opt, String description) {
            this.opt = opt;
            this.description = description;
        }

        final String opt;
        final String description;
    }

    public ProviderNameOption(Variant variant, boolean required) {
        super(variant.opt, true, variant.description);
        setRequired(required);
    }
}
