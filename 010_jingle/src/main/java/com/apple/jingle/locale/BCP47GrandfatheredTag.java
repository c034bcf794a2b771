/*
 * Marks a language tag as grandfathered and reports whether it is regular.
 */
package com.apple.jingle.locale;

public interface BCP47GrandfatheredTag extends LanguageTag {
    boolean isRegular();
}
