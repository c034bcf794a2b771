/*
 * Static helpers that add the shared login options to an Options set and build option groups that
 * let the user identify content by Apple id or by vendor id.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;

/**
 * Creates common Options objects used across the application
 *
 */
public class OptionHelper {
    /**
     * Adds username, password and short-form provider options. Only the username and provider
     * options can be made required; the password option is added as constructed.
     */
    public static void addAuthenticationOptions(final Options options, final boolean providerIsRequired, boolean usernameIsRequired) {
        options.addOption(new UsernameOption(usernameIsRequired));
        options.addOption(new PasswordOption());
        options.addOption(new ProviderNameOption(ProviderNameOption.Variant.Short, providerIsRequired));
    }

    /**
     * Shortcut that always makes the username required.
     */
    public static void addAuthenticationOptions(final Options options, final boolean providerIsRequired) {
    	addAuthenticationOptions(options, providerIsRequired, true); 
    }

    /**
     * An OptionGroup accepts at most one of its options, so apple_id and vendor_id are mutually
     * exclusive here; when required is true, one of them must be given.
     */
    public static OptionGroup appleIdOrVendorIdOptionGroup(boolean required, AppleIdOption.Variant appleIdVariant, VendorIdOption.Variant vendorIdVariant) {
        OptionGroup optionGroup = new OptionGroup();
        optionGroup.setRequired(required);
        optionGroup.addOption(new AppleIdOption(appleIdVariant));
        optionGroup.addOption(new VendorIdOption(vendorIdVariant));
        return optionGroup;
    }

    /**
     * The group is always required, so the user must give exactly one of apple_id, vendor_id,
     * apple_ids or vendor_ids, matching the exclusions stated in their help texts.
     */
    public static OptionGroup appleIdOrVendorIdStatusOptionGroup() {
        OptionGroup optionGroup = new OptionGroup();
        optionGroup.setRequired(true);
        optionGroup.addOption(new AppleIdOption(AppleIdOption.Variant.Status));
        optionGroup.addOption(new VendorIdOption(VendorIdOption.Variant.Status));
        optionGroup.addOption(new MultipleIdOption(MultipleIdOption.Variant.AppleIdentifiers));
        optionGroup.addOption(new MultipleIdOption(MultipleIdOption.Variant.VendorIdentifiers));
        return optionGroup;
    }
}
