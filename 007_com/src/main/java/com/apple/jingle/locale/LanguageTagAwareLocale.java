/*
 * Exposes a LocaleCode alongside a java.util.Locale through two accessors.
 */
package com.apple.jingle.locale;

import java.util.Locale;

public interface LanguageTagAwareLocale {

	public LocaleCode getLocaleCode();
	public Locale getLocale();

}
