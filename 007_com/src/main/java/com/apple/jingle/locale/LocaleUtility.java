package com.apple.jingle.locale;

import org.apache.log4j.Logger;

/**
 * Simple convenience class for finding the primary script of a given locale.
 * This information is presumed to be in the relevant Language Tag or the associated PrimaryLanguageCode for the Tag.
 *
 */
public class LocaleUtility
{
	private static final Logger log = Logger.getLogger(LocaleUtility.class);

	private static final String LATN_SCRIPT_CODE = "Latn";

	/**
	 * Returns the BCP47 script code for a locale name.
	 * <p/>
	 * For example fr => Latn
	 * If the locale cannot be parsed into a BCP47Tag, the method will return null
	 *
	 * @param localeName the name of the locale for which to determine a script
	 * @return an ID for the the Locale's associated script or null if a script cannot be parsed.
	 */
	public static String determineScriptForLocaleName(String localeName)
	{
		try
		{
			// A parse failure throws and is caught below, so the caller gets null.
			LanguageTag tag = BCP47TagSupport.createTag(localeName);
			if (!(tag instanceof BCP47Tag)) {
				return null;
			} else {

				ScriptCode code = ((BCP47Tag) tag).getScriptCode();

				if (code != null) {
					return code.getValue();
				} else {
					// With no explicit script subtag, the language's suppress-script is used, for
					// example "fr" gives "Latn". This may be null.
					return ((BCP47Tag) tag).getPrimaryLanguageCode().getSuppressScript();
				}
			}

		} catch (Exception e)
		{
			// Errors are logged rather than rethrown.
			log.error("error determining script code " + e);
		}
		return null;
	}

	/**
	 * Ask if a given locale name is encoded using a Latin script.
	 *
	 * @param localeName the locale name to check
	 * @return returns true if the locale is specified in Latin, false otherwise
	 */
	public static boolean isLatnScriptLocale(String localeName)
	{

		// A null script, including a parse failure, gives false.
		if (LATN_SCRIPT_CODE.equals(determineScriptForLocaleName(localeName)))
			return true;


		return false;
	}


	/**
	 * @return the 4 letter code used to specify the Latin script within a locale name
	 */
	public static String latinScriptCode()
	{
		return LATN_SCRIPT_CODE;
	}
}
