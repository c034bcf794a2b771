/*
 * Declares the vendor_ids or apple_ids option, each taking an argument, with its name and help
 * text chosen by a Variant. It also provides static readers that fetch both values from system
 * properties.
 */
package com.apple.transporter.operation.option;

public class MultipleIdOption extends BaseOption {
	
	private static final long serialVersionUID = -2088899379316882567L;

	/**
	 * Each constant pairs an option name with its help text. The static readers use the same names
	 * as property keys, so renaming opt changes both.
	 */
	public static enum Variant {
        VendorIdentifiers(
        		"vendor_ids",
        		"The -vendor_ids option value is used to get the status information for packages uploaded with the given vendor identifiers. You cannot use this option with -vendor_id, -apple_id, or -apple_ids option."
        ),
        AppleIdentifiers(
        		"apple_ids",
        		"The -apple_ids option value is used to get the status information for the content known by Apple with the given Apple identifiers. You cannot use this option with -vendor_id, -apple_id, or -vendor_ids option."
        );

        Variant(String opt, String description) {
            this.opt = opt;
            this.description = description;
        }

        final String opt;
        final String description;
    }

    public MultipleIdOption(Variant variant) {
        super(variant.opt, true, variant.description);
    }

    /**
     * Reads a system property, not the command line, and returns null when it is unset.
     */
    public static String vendorIdentifiers() {
        return System.getProperty(Variant.VendorIdentifiers.opt);
    }

    public static String appleIdentifiers() {
        return System.getProperty(Variant.AppleIdentifiers.opt);
    }
}
