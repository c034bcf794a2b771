/*
 * Script code that inherits everything from CodeValue and adds no behaviour.
 */
package com.apple.jingle.locale;

/**
 * ISO15924 Alpha-4
 * @see http://www.unicode.org/iso15924/iso15924-codes.html
 */

public class ISO15924Alpha4ScriptCode extends CodeValue implements ScriptCode {

	public ISO15924Alpha4ScriptCode(String value) {
		super(value);
	}


}
