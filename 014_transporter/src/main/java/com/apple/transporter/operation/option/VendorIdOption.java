/*
 * Defines a vendor identifier option whose flag name and help text come from a Variant chosen by
 * the caller. Six variants share the flag vendor_id and differ only in description, while
 * VendorIdentifier uses vendor_identifier. The static vendorIdentifier helper reads either flag's
 * value from system properties and prefers vendor_identifier.
 */
package com.apple.transporter.operation.option;

public class VendorIdOption extends BaseOption {
    private static final long serialVersionUID = -4878697729324545557L;
    
    /**
     * Each constant pairs an option name with help text. Picking a variant is how a caller tailors
     * the message for its operation.
     */
    public enum Variant {
        Generic ("vendor_id", "The -vendor_id option value specifies the vendor identifier to use."),
        LookupMetadata ("vendor_id", "The -vendor_id option value specifies the vendor identifier used when generating the metadata XML for the content known by Apple. You cannot use this option with -apple_id, -apple_ids, or -vendor_ids option."),
        QueryTickets("vendor_id", "The -vendor_id option value specifies the vendor identifier used when generating the tickets XML for the content known by Apple. You cannot use this option with -apple_id, -apple_ids, or -vendor_ids option."),
        Status("vendor_id", "The -vendor_id option value is used to get the status information for packages uploaded with that vendor identifier. You cannot use this option with -apple_id, -apple_ids, or -vendor_ids option."),
        CocktailTemplate ("vendor_id", "The -vendor_id option value specifies the vendor identifier used when generating the template for the content known by Apple. You cannot use this option with -apple_id, -apple_ids, or -vendor_ids option."),
        QCDownload ("vendor_id", "The -vendor_id option value is used to specify the QC to download."),
        VendorIdentifier ("vendor_identifier", "The -vendor_identifier option value specifies the vendor identifier to use.");
        
        String opt;
        String description;
        
        Variant(String opt, String description) {
            this.opt = opt;
            this.description = description;
        }
    }
    
    public VendorIdOption(Variant variant) throws IllegalArgumentException {
        super(variant.opt, true, variant.description);
    }
    
    /**
     * Returns the vendor_identifier system property, falling back to vendor_id when that is null
     * or empty. For example, vendor_identifier unset and vendor_id=ABC yields ABC. The fallback
     * itself is not checked, so the result can still be null or empty.
     */
    public static String vendorIdentifier() {
        String vendorID = System.getProperty(Variant.VendorIdentifier.opt);
        if (vendorID == null || vendorID.length() == 0) {
            vendorID = System.getProperty(Variant.Generic.opt);
        }
        return vendorID; 
    }
}
