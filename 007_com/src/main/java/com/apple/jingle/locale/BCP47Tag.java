package com.apple.jingle.locale;

/**
 * {@link http://www.unicode.org/repos/cldr/tags/latest/common/bcp47/#Format}
 *
 * TODO Think about defining interfaces for each of the main subtags:
 *   - Language
 *   - ExtendedLanguage
 *   - Region (e.g. Regional Indicator (flag), Unm49/Msg39 Region, Web Service subtag)
 *   - Script
 *   - Variant
 *   - Extension
 * My current feeling is that they are too self-similar that they would offer nothing to a consumer. 
 * Perhaps there is a way to get them all to flow
 * from a common subtagish interface. 
 *
 */
public interface BCP47Tag extends LanguageTag, LocaleCode {
	
	/**
	 * @return A geographic region code.
	 * @see getISO3166CountryCode
	 */
	public RegionCode getRegionCode();	
	public ISO3166Alpha2RegionCode getISO3166CountryCode();
	public UNM49RegionCode getUNM49RegionCode();
	/**
	 * The raw region subtag text, as opposed to the typed codes above.
	 */
	public String getRegionSubtag();
	
	public PrimaryLanguageCode getPrimaryLanguageCode();
	public ISO639Alpha2PrimaryLanguageCode getISO639Alpha2PrimaryLanguageCode();
	public ISO639Alpha3PrimaryLanguageCode getISO639Alpha3PrimaryLanguageCode();
	public String getPrimaryLanguageSubtag();

	
	/**
	 * Arrays because a tag may carry several extended-language subtags.
	 */
	public ExtendedLanguageCode[] getExtendedLanguageCodes();
	public String[] getExtendedlanguageSubtags();
	public ISO639Alpha3ExtendedLanguageCode[] getISO639Alpha3ExtendedLanguageCodes();
	
	/**
	 * @return The Script Code for the LocaleCode.  For example "az-Latn" returns Latn.
	 * ISO15924 Alpha 4 Script code.
	 */
	public ScriptCode getScriptCode();
	public ISO15924Alpha4ScriptCode getISO15924Alpha4ScriptCode();
	public String getScriptSubtag();
	
	// Returns the entire list of variant subtags.
	public String[] getVariantSubtags();
	
	/**
	 * The extension and private-use parts each come back as one string.
	 */
	public String getExtensionSubtag();
	
	public String getPrivateUseSubtag();
}
