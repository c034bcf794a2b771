/*
 * Declares the disableAssetVerification switch, which takes no argument, and records its presence
 * as a system property.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.CommandLine;

public class DisableAssetVerificationOption extends BaseOption {
    public DisableAssetVerificationOption() {
        super("disableAssetVerification", false,
                "The -disableAssetVerification switch instructs Transporter to skip the validation of package assets.");
    }

    @Override
    public void process(final CommandLine commandLine) {
        super.process(commandLine);
        // Presence is published as the disableAssetVerification system property set to "true";
        // this code never clears it.
        if (commandLine.hasOption(getOpt()))
            System.setProperty("disableAssetVerification", "true");
    }
}
