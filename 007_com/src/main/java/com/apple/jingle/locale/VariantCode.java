/*
 * Code value for a variant subtag, adding nothing to what CodeValue holds.
 */
package com.apple.jingle.locale;

@SuppressWarnings("serial")
public class VariantCode extends CodeValue implements Code {

	public VariantCode(String value) {
		super(value);
	}

}
