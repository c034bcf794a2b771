package com.apple.jingle.locale;

/**
 * ISO 639-1 Alpha-2 Code 
 * @see http://www.loc.gov/standards/iso639-2/
 */

public class ISO639Alpha2PrimaryLanguageCode extends PrimaryLanguageCodeImpl {

	/**
	 * Behaviour comes from PrimaryLanguageCodeImpl; the type marks the two-letter form.
	 */
	public ISO639Alpha2PrimaryLanguageCode(String value) {
		super(value);
	}

}
