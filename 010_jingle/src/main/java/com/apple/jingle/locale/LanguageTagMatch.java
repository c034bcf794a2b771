package com.apple.jingle.locale;

import java.util.Collection;

/**
 * The result of matching one Language Tag against another: the quality of
 * the match, the factors that caused a mismatch and the matching tag.
 */
public interface LanguageTagMatch {
    enum LanguageTagMatchQuality {
        Exact,
        NoMatch,
        PartialMatch,
        Unknown
    }

    /**
     * The parts of a Tag that can contribute to a mismatch.
     */
    enum MismatchFactor {
        /**
         * Listed in the order the subtags appear in a tag, from primary language through to
         * private use.
         */
        PrimaryLanguageSubtag,
        ExtendedLanguageSubtags,
        ScriptSubtag,
        RegionSubtag,
        VariantSubtags,
        ExtensionSubtag,
        PrivateUseSubtag,
    }

    /**
     * @return the quality of the match
     */
    LanguageTagMatchQuality getLanguageTagMatchQuality();

    /**
     * In the case of a partial match, this enumeration set returned,
     * provides all the 'error' cases that contributed to the mismatch.
     * @return the mismatch factors
     */
    Collection<LanguageTagMatch.MismatchFactor> getMismatchFactors();

    /**
     * @return the Language Tag that caused this match
     */
    LanguageTag getMatchingLanguageTag();
}
