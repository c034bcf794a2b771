package com.apple.jingle.locale;

/**
 * ISO3166-1 Alpha-2 Codes
 * @see http://www.iso.org/iso/country_codes/country_codes_fag.htm
 * @see https://en.wikipedia.org/wiki/ISO_3166-1_alpha-2
 */

public class ISO3166Alpha2RegionCode extends CodeValue implements RegionCode {

	/**
	 * Adds nothing to CodeValue; the type marks it as a region code.
	 */
	public ISO3166Alpha2RegionCode(String value) {
		super(value);		
	}
}
