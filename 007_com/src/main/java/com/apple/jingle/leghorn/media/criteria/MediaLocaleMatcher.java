package com.apple.jingle.leghorn.media.criteria;

import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;

/**
 * An encapsulation describing a match on language/territory from an encoded
 * specification. The string may be exclusionary or inclusionary. If the string
 * ends with "*", we presume that we should only match on the language.
 * 
 */
public class MediaLocaleMatcher {
	/**
	 * Exclusion prefix token, anything that doesn't match this will be 
	 * interpreted as inclusion
	 */
	public static final String EXCLUSION_PREFIX = "/";
	
	/**
	 * Wildcard suffix token, will result in using the language part only for matching
	 */
	public static final String WILDCARD_SUFFIX = "*";
	
	/**
	 * Store if this is an exclusion or inclusion
	 */
	public final boolean isExcluded;
	
	/**
	 * Store the locale (on which we will match)
	 */
	public final LocaleCode locale;
	
	/**
	 * Store if we should only use the language code when comparing (subloctags ignored)
	 */
	public final boolean useLanguageOnly;
	
	/**
	 * Strips the "/" prefix before the "*" suffix, so "/en*" gives an excluded, language-only
	 * matcher on "en". The parse message shows the string after both tokens are removed.
	 */
	public MediaLocaleMatcher(@Nonnull final String locStr) {
		String str = locStr;
		try {			
			boolean exclusion = false;
			if (str.startsWith(EXCLUSION_PREFIX)) {
				str = str.substring(EXCLUSION_PREFIX.length());
				exclusion = true; // yes exclusion
			}
			
			boolean languageOnly = false;
			if (str.endsWith(WILDCARD_SUFFIX)) {
				str = str.substring(0, str.length() - WILDCARD_SUFFIX.length());
				languageOnly = true;
			}
			
			this.locale = BCP47TagSupport.createBCP47Tag(str);
			this.useLanguageOnly = languageOnly;
			this.isExcluded = exclusion;
		}
		catch (BCP47TagParseException re) {
			throw new IllegalArgumentException("Locale string not valid: " + str, re);
		}
		
		// It's invalid to have a wildcards on things like "en-US"
		if (useLanguageOnly && ! locale.getRFC4646Language().equals(locale.toString())) {
			throw new IllegalArgumentException("Locale: " + locale + " cannot be used as language only wildcard");
		}
	}
	
	/**
	 * Use the provided variables
	 * 
	 * @param locale what locale to search for
	 * @param useLanguageOnly if a wildcard is used, TRUE, otherwise FALSE
	 * @param isExcluded if the matcher should do exclusion, TRUE, otherwise FALSE
	 */
	public MediaLocaleMatcher(final LocaleCode locale, final boolean useLanguageOnly, final boolean isExcluded) {
		super();
		this.locale = locale;
		this.useLanguageOnly = useLanguageOnly;
		this.isExcluded = isExcluded;
		
		// It's invalid to have a wildcards on things like "en-US"
		if (this.useLanguageOnly && ! locale.getRFC4646Language().equals(locale.toString())) {
			throw new IllegalArgumentException("Locale: " + locale + " cannot be used as language only wildcard");
		}
	}
	
	/**
	 * A matcher can be used as aerbitary exclusion or inclusion locale matcher
	 * 
	 * @return TRUE if excludes/excluding locales only (due to prefix slash "/"), otherwise FALSE 
	 */
	public boolean isExclusion() {
		return this.isExcluded;
	}
	
	/**
	 * Return if this matchs the provided tag
	 * 
	 * @param code provided tag to check
	 * @return TRUE if code matches, otherwise FALSE
	 */
	public boolean matches(@Nonnull final LocaleCode code) {
		if (this.useLanguageOnly) {
			// The language subtag alone decides a match, so "en*" matches "en", "en-GB" and
			// "en-US".
			return this.locale.getRFC4646Language().equals(code.getRFC4646Language());
		}
		// Without the wildcard, it depends entirely on LocaleCode equality.
		return this.locale.equals(code);
	}
	

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(11);
		if (this.isExcluded) {
			sb.append('!');
		}
		if (this.useLanguageOnly) {
			sb.append(this.locale.getISO2Language()).append('*');
		} else {
			sb.append(this.locale.toString());
		}
		return sb.toString();
	}
}
