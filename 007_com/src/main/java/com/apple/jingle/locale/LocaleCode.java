package com.apple.jingle.locale;

import java.io.Serializable;
import java.util.Locale;

/**
 * The LocaleCode interface provides common locale codes.
 */
public interface LocaleCode extends Serializable {

	/**
	 * @return the complete tag
	 */
	public abstract String toString();

	/**
	 * @return the RFC4646 tag
	 */
	public abstract String getRFC4646Tag();

	/**
	 * Gets the name/description of this locale
	 *
	 * @return the name/description
	 */
	public abstract String getName();

	/**
	 * Sets the name/description of this locale
	 */
	public abstract void setName(String name);

	/**
	 * @return the RFC4646 language
	 */
	public abstract String getRFC4646Language();

	/**
	 * @return the RFC4646 script
	 */
	public abstract String getRFC4646Script();

	/**
	 * @return the RFC4646 extension
	 */
	public abstract String getRFC4646Extension();

	/**
	 * @return the RFC4646 irregular
	 */
	public abstract String getRFC4646Irregular();

	/**
	 * @return the RFC4646 variant
	 */
	public abstract String getRFC4646Variant();


	/**
	 * @return the RFC4646 region
	 */
	public abstract String getRFC4646Region();

	/**
	 * @return the java.util.Locale representation of this locale
	 */
	public abstract Locale getLocale();

	/**
	 * @return the ISO 3166-1 (alpha) 2 character country code
	 */
	public abstract String getISO2Country();

	/**
	 * Shortcut for ISO-3166-1 (alpha) 2 character country code
	 * @return the ISO-3166-1 (alpha) 2 character country code
	 */
	public abstract String getISO3166Country2A();


	/**
	 * Shortcut for ISO-3166-1 (alpha) 3 character country code
	 * @return the ISO-3166 (alpha) code
	 */
	public abstract String getISO3166Country3A();

	/**
	 * @return the ISO 3166-1 (alpha) 3 character country code
	 */
	public abstract String getISO3Country();

	/**
	 * @return the UN M.49 3 digit region code
	 */
	public abstract String getUNRegion();

	/**
	 * Shortcut for the M49 3 digit code
	 * @return the UN M.49 3 digit region code
	 */
	public abstract String getM39Region3N();

	/**
	 * @return the ISO639-2 (alpha) 3 character language code
	 */
	public abstract String getISO3Language();

	/**
	 * @return the ISO639-2/T (alpha) language code
	 */
	public abstract String getISO6392TLanguage3A();

	/**
	 * @return the ISO639-2 (alpha) language code
	 */
	public abstract String getISO6392Language2A();

	/**
	 * @return the ISO639-1 (alpha) language code
	 */
	public abstract String getISO2Language();
}
