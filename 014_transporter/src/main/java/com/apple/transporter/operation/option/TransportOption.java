/*
 * Declares -t: the letter is always NAME and the Variant supplies only the help text, so a new
 * Variant would change the description but never the letter; Diagnostic is the only Variant.
 */
package com.apple.transporter.operation.option;

/**
 * The transport to use. The value is checked where it is used (TransportUtil.getTransports), so an
 * unknown name is reported there.
 */
public class TransportOption extends BaseOption {
    private static final long serialVersionUID = 1L;

    public static final String NAME = "t";

    public static enum Variant {
        Diagnostic("The -t option specifies the transport to test: 'Aspera', 'Signiant' or 'DAV'.  Without it, each transport is tested.");

        Variant(String description) {
            this.description = description;
        }

        final String description;
    }

    public TransportOption(Variant variant) {
        super(NAME, true, variant.description);
    }
}
