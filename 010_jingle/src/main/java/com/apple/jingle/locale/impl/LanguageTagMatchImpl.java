/*
 * Holds the result of matching one language tag against another: a quality, the tag that matched,
 * and a set of mismatch factors. Factors can be supplied up front or appended one at a time
 * through a chaining call.
 */
package com.apple.jingle.locale.impl;

import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;

import java.util.Collection;
import java.util.HashSet;

public class LanguageTagMatchImpl implements LanguageTagMatch {

    private LanguageTagMatchQuality languageTagMatchQuality;
    private LanguageTag matchingLanguageTag;
    private Collection<MismatchFactor> mismatchFactors = new HashSet<MismatchFactor>();

    public LanguageTagMatchImpl(LanguageTagMatchQuality languageTagMatchQuality, LanguageTag matchingLanguageTag) {
        this.languageTagMatchQuality = languageTagMatchQuality;
        this.matchingLanguageTag = matchingLanguageTag;
    }
    
    public LanguageTagMatchImpl(LanguageTagMatchQuality languageTagMatchQuality, LanguageTag matchingLanguageTag,
                                Collection<MismatchFactor> mismatchFactors) {
        this(languageTagMatchQuality, matchingLanguageTag);
        // Replaces the default empty HashSet with the caller's collection, which is then used
        // directly. withMismatchFactor adds to it, so it must accept additions.
        this.mismatchFactors = mismatchFactors;
    }

    @Override
    public Collection<MismatchFactor> getMismatchFactors() {
        return mismatchFactors;
    }

    /**
     * Mutates this instance and returns it, so factors can be chained onto a freshly built match.
     */
    public LanguageTagMatchImpl withMismatchFactor(MismatchFactor mismatchFactor) {
        mismatchFactors.add(mismatchFactor);
        return this;
    }

    @Override
    public LanguageTagMatchQuality getLanguageTagMatchQuality() {
        return languageTagMatchQuality;
    }

    @Override
    public LanguageTag getMatchingLanguageTag() {
        return matchingLanguageTag;
    }
}
