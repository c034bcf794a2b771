/*
 * CodeValue subtype that adds no fields or behaviour.
 */
package com.apple.jingle.locale;

public class GrandfatheredCode extends CodeValue implements Code {

	public GrandfatheredCode(String value) {
		super(value);
	}

}
