/*
 * Decides whether two language tags match by comparing their preferred value strings. Equal
 * strings give an Exact match, and when one string contains the other the contained value becomes
 * the matched tag with Unknown quality. Anything else, or a matched part that cannot be parsed
 * into a tag, gives NoMatch.
 */
package com.apple.jingle.locale.impl.matching;

import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.LanguageTagMatch.LanguageTagMatchQuality;
import com.apple.jingle.locale.impl.LanguageTagMatchImpl;

/**
 * Naive Matcher that will do a string compare.
 */
public class BCP47TagNaiveMatcher {

    public static LanguageTagMatch getBestMatch(LanguageTag languageTag, LanguageTag languageTag2) {
        String pv1 = languageTag2.getPreferredValue();
        String pv2 = languageTag.getPreferredValue();

        boolean isExactMatch = false;
        String matchingPart = null;
        if (pv2.equals(pv1)) {
            matchingPart = pv2;
            isExactMatch = true;
        } else {
            // Containment is a plain character search, so for 'en-US' and 'en' pv2.indexOf(pv1) is
            // 0 and the matched part is 'en'.
            int pos = pv2.indexOf(pv1);
            if (pos >= 0) {
                matchingPart = pv2.substring(pos, pos + pv1.length());
            } else {
                pos = pv1.indexOf(pv2);
                if (pos >= 0) {
                    matchingPart = pv1.substring(pos, pos + pv2.length());
                }
            }
        }

        if (matchingPart != null) {
            try {
                LanguageTag matchingTag = BCP47TagSupport.createTag(stipOffDanglingDashes(matchingPart), false);
                // Only identical strings give Exact; component-based matching treats the Unknown
                // containment result as not exact and compares subtags instead.
                return new LanguageTagMatchImpl(isExactMatch ? LanguageTagMatchQuality.Exact : LanguageTagMatchQuality.Unknown, matchingTag);
            } catch (Exception ex) {
                ex.printStackTrace();
                return new LanguageTagMatchImpl(LanguageTagMatchQuality.NoMatch, null);
            }
        } else {
            return new LanguageTagMatchImpl(LanguageTagMatchQuality.NoMatch, null);
        }
    }

    /**
     * Removes a dangling dash at the start and at the end of the matched part.
     */
    private static String stipOffDanglingDashes(String matchingPart) {
        // Removes at most one dash from each end, so '-en-' becomes 'en'.
        if (matchingPart.startsWith("-"))
            matchingPart = matchingPart.substring(1, matchingPart.length());
        if (matchingPart.endsWith("-"))
            matchingPart = matchingPart.substring(0, matchingPart.length() - 1);
        return matchingPart;
    }
}
