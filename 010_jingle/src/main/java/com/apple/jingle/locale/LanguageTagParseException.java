/*
 * An empty marker interface with no members that adds no behavior.
 */
package com.apple.jingle.locale;

public interface LanguageTagParseException {
}
