package com.apple.jingle.locale;

import java.util.Locale;

/**
 * Gives an enumeration convenient access to the locale code and Locale
 * of its constants.
 */
public interface LanguageTagAwareLocale {
    /**
     * name() matches Enum.name, so enum constants get it with no extra code.
     */
    LocaleCode getLocaleCode();
    Locale getLocale();
    String name();
}
