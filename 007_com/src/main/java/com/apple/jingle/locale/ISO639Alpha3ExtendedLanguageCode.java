package com.apple.jingle.locale;

/**
 * ISO 639-3 Alpha 3 Code
 * PrivateUse LanguageCodes are not allowed to be represents as ISO639_Alpha3_ExtendedLanguageCodes
 * @see http://www-01.sil.org/iso639-3/index.asp
 */

public class ISO639Alpha3ExtendedLanguageCode extends CodeValue implements ExtendedLanguageCode {

	/**
	 * Adds nothing to CodeValue; the type marks it as an extended-language code.
	 */
	public ISO639Alpha3ExtendedLanguageCode(String value) {
		super(value);
	}

	
}
