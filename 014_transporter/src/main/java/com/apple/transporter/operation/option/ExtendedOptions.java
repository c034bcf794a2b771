/*
 * Extends commons-cli Options with a header string and a footer string for help output, both set
 * at construction and read through getters.
 */
package com.apple.transporter.operation.option;

import org.apache.commons.cli.Options;

public class ExtendedOptions extends Options {

	/**
	 * The constructor always overwrites these empty-string defaults, so a null argument leaves the
	 * field null.
	 */
	private String helpTextHeader = "";
	private String helpTextFooter = "";

	public ExtendedOptions(final String helpTextHeader,
			               final String helpTextFooter) {
		super();
		this.helpTextHeader = helpTextHeader;
		this.helpTextFooter = helpTextFooter;
	}

	public String getHelpTextHeader() {
		return helpTextHeader;
	}

	public String getHelpTextFooter() {
		return helpTextFooter;
	}
}
