/*
 * Declares the true/false assetReplacementVerification option and, when processed, stores its
 * parsed value in Application.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class AssetReplacementVerificationOption extends TrueFalseOption {
    public AssetReplacementVerificationOption() {
        super(
                "assetReplacementVerification",
                "The -assetReplacementVerification option is only valid when the transport is 'Aspera', 'Signiant' or DAV (the default).  Its value can be 'true' or 'false'."
                        + "  When the value is true, a package will receive an error and not be uploaded if any of its files will be replaced using an existing asset."
                        + "  The default value is 'false'.");
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);
        // Boolean.parseBoolean is true only for "true" in any case, so an absent option (a null
        // value) or any other text sets the flag to false.
        Application.setShouldDoAssetReplacementVerification(Boolean.parseBoolean(commandLine.getOptionValue(getOpt())));
    }
}
