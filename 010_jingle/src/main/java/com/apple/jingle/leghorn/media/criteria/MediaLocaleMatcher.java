/*
 * Parses a locale pattern into a matcher that tests LocaleCode values, either by full equality or
 * by language subtag alone, and records whether the pattern is an exclusion. A leading "/" marks
 * an exclusion and a trailing "*" marks a language-only wildcard. Both markers are stripped before
 * the rest is parsed as a BCP 47 tag. Both constructors reject a wildcard whose locale carries
 * anything beyond its language.
 */
package com.apple.jingle.leghorn.media.criteria;

import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;

public class MediaLocaleMatcher {
    public static final String EXCLUSION_PREFIX = "/";
    public static final String WILDCARD_SUFFIX = "*";
    public final LocaleCode locale;
    public final boolean useLanguageOnly;
    public final boolean isExcluded;

    /**
     * The locals are assigned inside the try so the fields can stay final; the catch always
     * throws, so after it all three are definitely assigned. A parse failure is rethrown as
     * IllegalArgumentException whose message shows the string after the markers were removed, so
     * "/bad*" reports "bad".
     */
    public MediaLocaleMatcher(@Nonnull String locStr) {
        LocaleCode locale;
        boolean useLanguageOnly;
        boolean isExcluded;
        try {
            // first check if this is exclusion
            if (locStr.startsWith(EXCLUSION_PREFIX)) {
                locStr = locStr.substring(EXCLUSION_PREFIX.length());
                isExcluded = true;
            } else {
                isExcluded = false;
            }

            // Checked independently of the exclusion prefix, so "/en*" yields an excluded
            // language-only matcher on "en".
            if (locStr.endsWith(WILDCARD_SUFFIX)) {
                locStr = locStr.substring(0, locStr.length() - WILDCARD_SUFFIX.length());
                useLanguageOnly = true;
            } else {
                useLanguageOnly = false;
            }
            locale = BCP47TagSupport.createBCP47Tag(locStr);
        } catch (BCP47TagParseException re) {
            throw new IllegalArgumentException("Locale string not valid: " + locStr, re);
        }

        this.locale = locale;
        this.useLanguageOnly = useLanguageOnly;
        this.isExcluded = isExcluded;

        // The wildcard is allowed only when the parsed tag is nothing but its language: "en*"
        // passes, while "en-US*" fails because "en-US" differs from its language "en".
        if (this.useLanguageOnly &&
                !this.locale.getRFC4646Language().equals(this.locale.toString())) {
            throw new IllegalArgumentException("Locale: " + this.locale +
                    " cannot be used as language only wildcard");
        }
    }

    public MediaLocaleMatcher(LocaleCode locale, boolean useLanguageOnly, boolean isExcluded) {
        this.locale = locale;
        this.useLanguageOnly = useLanguageOnly;
        this.isExcluded = isExcluded;
        if (this.useLanguageOnly &&
                !this.locale.getRFC4646Language().equals(this.locale.toString())) {
            throw new IllegalArgumentException("Locale: " + this.locale +
                    " cannot be used as language only wildcard");
        }
    }

    public boolean isExclusion() { return isExcluded; }

    /**
     * Exclusion plays no part here; callers read isExclusion and decide what a match means. A
     * language-only "en" matcher accepts en-US and en-GB, while an "en-US" matcher accepts only a
     * code equal to en-US.
     */
    public boolean matches(@Nonnull LocaleCode localeCode) {
        if (useLanguageOnly) {
            return locale.getRFC4646Language().equals(localeCode.getRFC4646Language());
        }
        return locale.equals(localeCode);
    }

    @Override
    public String toString() {
        // The capacity is only an initial size. Excluded matchers get a leading '!', and wildcards
        // print the getISO2Language value followed by '*'.
        StringBuilder sb = new StringBuilder(11);
        if (isExcluded) {
            sb.append('!');
        }
        if (useLanguageOnly) {
            sb.append(locale.getISO2Language()).append('*');
        } else {
            sb.append(locale.toString());
        }
        return sb.toString();
    }
}
