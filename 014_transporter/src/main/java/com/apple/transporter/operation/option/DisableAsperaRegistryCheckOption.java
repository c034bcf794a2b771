/*
 * Declares the disableAsperaRegistryCheck switch, which takes no argument, and when it is present
 * sets AsperaTransport's static disableRegistryCheck flag.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.transport.AsperaTransport;

import org.apache.commons.cli.CommandLine;

public class DisableAsperaRegistryCheckOption extends BaseOption {
    public DisableAsperaRegistryCheckOption() {
        super("disableAsperaRegistryCheck", false);
    }

    @Override
	public void process(final CommandLine commandLine) {
        super.process(commandLine);
        // When the switch is absent, the flag is left unchanged, not reset.
        if (commandLine.hasOption(getOpt())) AsperaTransport.disableRegistryCheck = true;
    }
}
