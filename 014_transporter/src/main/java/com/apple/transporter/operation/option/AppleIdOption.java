/*
 * Defines the apple_id command-line option as a numeric option whose help text is chosen by a
 * Variant, and reads its value back from the system property of the same name.
 */
package com.apple.transporter.operation.option;

public class AppleIdOption extends NumericOption {

	private static final long serialVersionUID = 3653136541574286744L;

	/**
	 * Each constant carries the help text for one mode that uses apple_id, and the constructor
	 * hands that text to the option.
	 */
	public static enum Variant {
		Generic("The -apple_id option value specifies the Apple identifier to use."),
		LookupMetadata("The -apple_id option value specifies the Apple identifier used when generating the metadata XML for the content known by Apple.  You cannot use this option with -vendor_id, -vendor_ids, or -apple_ids option."),
		QueryTickets("The -apple_id option value specifies the apple identifier used when generating the tickets XML for the content known by Apple.  You cannot use this option with -vendor_id, -vendor_ids, or -apple_ids option."),
		Status("The -apple_id option value is used to get the status information for the content known by Apple. You cannot use this option with -vendor_id, -vendor_ids, or -apple_ids option."),
		CocktailTemplate("The -apple_id option value specifies the apple identifier used when generating the template for the content known by Apple.  You cannot use this option with -vendor_id, -vendor_ids, or -apple_ids option."),
		QCDownload("The -apple_id option value is used to specify the QC to download."),
		;

		Variant(String description) {
			this.description = description;
		}

		String description;
	}

	public AppleIdOption(Variant variant) {
		super("apple_id", variant.description);
	}

	/**
	 * Reads the apple_id system property, not a parsed command line, and returns null when that
	 * property is unset.
	 */
	public static String appleIdentifier() {
	    return System.getProperty("apple_id");
	}
}
