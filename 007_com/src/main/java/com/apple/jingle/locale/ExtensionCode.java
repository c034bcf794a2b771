/*
 * Extension code whose value is its singleton followed by the stored value.
 */
package com.apple.jingle.locale;

public class ExtensionCode extends CodeValue implements Code {

	private String singleton;
	
	public ExtensionCode( String singleton, String value) {
		super(value);
		this.singleton = singleton;
	}
	
	public String getSingleton() {
		return this.singleton;
	}
	
	@Override
	public String getValue() {
		// Singleton "u" with value "ca" yields "uca", and equality uses this.
		return getSingleton() + super.getValue();
	}
}
