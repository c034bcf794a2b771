/*
 * Extension code fixed to the private-use singleton "x", holding the given value.
 */
package com.apple.jingle.locale;

public class PrivateUseCode extends ExtensionCode {
	private static final String PRIVATE_USE_SINGLETON = "x";

	public PrivateUseCode(String value) {
		super(PRIVATE_USE_SINGLETON, value);
	}
}
