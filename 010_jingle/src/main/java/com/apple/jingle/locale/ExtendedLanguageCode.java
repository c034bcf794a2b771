/*
 * A marker type for extended language codes that adds nothing beyond Code.
 */
package com.apple.jingle.locale;

public interface ExtendedLanguageCode extends Code {
}
