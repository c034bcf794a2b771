/*
 * Declares a switch that takes no argument. When present, it sets
 * Application.disableTransportEncryption to true; when absent, it leaves that field alone.
 */
package com.apple.transporter.operation.option;

import com.apple.transporter.Application;

import org.apache.commons.cli.CommandLine;

public class DisableTransportEncryptionOption extends BaseOption {
	public DisableTransportEncryptionOption() {
		super("disableTransportEncryption", false);
	}

	@Override
	public void process(final CommandLine commandLine) {
		super.process(commandLine);
		if (commandLine.hasOption(getOpt()))
			Application.disableTransportEncryption = true;
	}
}
