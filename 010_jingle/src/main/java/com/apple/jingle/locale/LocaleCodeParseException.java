/*
 * An empty marker interface; BCP47TagParseException implements it to flag parse failures.
 */
package com.apple.jingle.locale;

public interface LocaleCodeParseException {
}
