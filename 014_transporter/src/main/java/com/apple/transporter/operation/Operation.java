/*
 * Base of the client's modes: a mode receives the shared WebService at construction, declares its
 * command-line options, and runs once through execute.
 */
package com.apple.transporter.operation;

import com.apple.transporter.WebService;

import org.apache.commons.cli.Options;

/**
 * A mode of the client (-m): the options it takes and the work it does.
 */
public abstract class Operation {
	protected final WebService service;

	protected Operation(WebService pService) {
		service = pService;
	}

	/**
	 * Returns true when the mode succeeded.
	 */
	public abstract boolean execute();

	/**
	 * The options of the mode; hidden ones are accepted on the command line but not shown in the
	 * usage.
	 */
	public abstract Options getOptions(boolean includeHidden, String modeValue);
}
