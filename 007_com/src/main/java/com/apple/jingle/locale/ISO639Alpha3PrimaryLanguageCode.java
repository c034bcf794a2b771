/*
 * Primary language code that passes its value to PrimaryLanguageCodeImpl and adds nothing.
 */
package com.apple.jingle.locale;

/**
 * ISO639-3 Alpha-3 Code
 * @see http://www-01.sil.org/iso639-3/index.asp
 */


public class ISO639Alpha3PrimaryLanguageCode extends PrimaryLanguageCodeImpl {

	public ISO639Alpha3PrimaryLanguageCode(String value) {
		super(value);
	}

	
}
