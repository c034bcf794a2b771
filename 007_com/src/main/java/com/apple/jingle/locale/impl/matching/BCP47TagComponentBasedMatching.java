package com.apple.jingle.locale.impl.matching;

import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.Code;
import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.LanguageTagMatch.LanguageTagMatchQuality;
import com.apple.jingle.locale.LanguageTagMatch.MismatchFactor;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;
import com.apple.jingle.locale.impl.BCP47TagComponents;
import com.apple.jingle.locale.impl.BCP47TagImpl;
import com.apple.jingle.locale.impl.LanguageTagMatchImpl;
import com.apple.jingle.util.Pair;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Compares two BCP47 tags. A match is not an equality comparison.
 * <p/>
 * This is referred in the spec as component based matching: the tags are compared subtag by subtag.
 */
public class BCP47TagComponentBasedMatching {
    /**
     * Tries the naive match first; if it is not exact, compares the tags component by component.
     * A mismatch in the primary language or script subtag is no match, mismatches in the other
     * subtags are reported as mismatch factors of a partial match.
     */
    public static LanguageTagMatch getBestMatch(LanguageTag languageTag, LanguageTag languageTag2) {
        // An exact string match ends here. A partial or failed naive match falls through to the
        // subtag comparison below.
        LanguageTagMatch naiveMatch = BCP47TagNaiveMatcher.getBestMatch(languageTag, languageTag2);
        if (null != naiveMatch && LanguageTagMatchQuality.Exact.equals(naiveMatch.getLanguageTagMatchQuality())) {
            return naiveMatch;
        }

        // Subtag access needs the BCP47TagImpl type. Any other pairing of LanguageTags yields
        // NoMatch with no mismatch factor.
        if (languageTag instanceof BCP47TagImpl && languageTag2 instanceof BCP47TagImpl) {
            BCP47TagImpl tag1 = (BCP47TagImpl) languageTag;
            BCP47TagImpl tag2 = (BCP47TagImpl) languageTag2;

            // primary language code must match. Thats rule 1
            Pair primaryLanguageSubtagMatchPair = getMatchingCode(tag1.getPrimaryLanguageCode(), tag2.getPrimaryLanguageCode());
            // Primary language and script mismatches are fatal. The result carries only the first
            // failing factor and no tag.
            if (!((Boolean) primaryLanguageSubtagMatchPair.getFirst()).booleanValue()) {
                return new LanguageTagMatchImpl(LanguageTagMatchQuality.NoMatch, null).withMismatchFactor(MismatchFactor.PrimaryLanguageSubtag);
            }
            // rule 2: script must match
            Pair scriptCodeMatchPair = getMatchingCode(tag1.getScriptCode(), tag2.getScriptCode());
            if (!((Boolean) scriptCodeMatchPair.getFirst()).booleanValue()) {
                return new LanguageTagMatchImpl(LanguageTagMatchQuality.NoMatch, null).withMismatchFactor(MismatchFactor.ScriptSubtag);
            }

            // this is a partial match
            Collection<MismatchFactor> mismatchFactors = new HashSet<MismatchFactor>();

            // rule 3: when present, the extended language subtags must match
            Pair extendedLanguageCodeMatchPair = getMatchingCodes(tag1.getExtendedLanguageCodes(), tag2.getExtendedLanguageCodes());
            // From here on, mismatches are only collected, so every remaining rule is checked. A
            // PartialMatch is returned even when no factor was added.
            if (!((Boolean) extendedLanguageCodeMatchPair.getFirst()).booleanValue()) {
                mismatchFactors.add(MismatchFactor.ExtendedLanguageSubtags);
            }
            // rule 4: when present the region subtag must match
            Pair regionCodeMatchPair = getMatchingCode(tag1.getRegionCode(), tag2.getRegionCode());
            if (!((Boolean) regionCodeMatchPair.getFirst()).booleanValue()) {
                mismatchFactors.add(MismatchFactor.RegionSubtag);
            }

            // rule 5: if present, the variant subtag(s) must match
            Pair variantCodeMatchPair = getMatchingCodes(tag1.getVariantCodes(), tag2.getVariantCodes());
            if (!((Boolean) variantCodeMatchPair.getFirst()).booleanValue()) {
                mismatchFactors.add(MismatchFactor.VariantSubtags);
            }
            // rule 6: if present, the extension subtag(s) MUST match
            Pair extensionCodeMatchPair = getMatchingCode(tag1.getExtensionCode(), tag2.getExtensionCode());
            if (!((Boolean) extensionCodeMatchPair.getFirst()).booleanValue()) {
                mismatchFactors.add(MismatchFactor.ExtensionSubtag);
            }

            // rule 7 private use subtag(s) can match, when present and both tags have them
            Pair privateUseCodeMatchPair = getMatchingCode(tag1.getPrivateUseCode(), tag2.getPrivateUseCode());
            if (!((Boolean) privateUseCodeMatchPair.getFirst()).booleanValue()) {
                mismatchFactors.add(MismatchFactor.PrivateUseSubtag);
            }

            // The result tag holds only what both tags share. A mismatched single subtag
            // contributes null, and a mismatched subtag list contributes its intersection.
            // Example: variants [a, b] and [b, c] give [b].
            String matchedPreferredValue = new BCP47TagComponents(
                    (PrimaryLanguageCode) primaryLanguageSubtagMatchPair.getSecond(),
                    (ExtendedLanguageCode[]) extendedLanguageCodeMatchPair.getSecond(),
                    (ScriptCode) scriptCodeMatchPair.getSecond(),
                    (RegionCode) regionCodeMatchPair.getSecond(),
                    (VariantCode[]) variantCodeMatchPair.getSecond(),
                    (ExtensionCode) extensionCodeMatchPair.getSecond(),
                    (PrivateUseCode) privateUseCodeMatchPair.getSecond()).createValue();
            // The assembled value may not parse. That case reports Unknown, with no tag and no
            // mismatch factors.
            try {
                LanguageTag matchedTag = BCP47TagSupport.createTag(matchedPreferredValue, true);
                return new LanguageTagMatchImpl(LanguageTagMatchQuality.PartialMatch, matchedTag, mismatchFactors);
            } catch (BCP47TagParseException ex) {
                // the matched components could not be turned into a tag
                return new LanguageTagMatchImpl(LanguageTagMatchQuality.Unknown, null);
            }
        } else {
            return new LanguageTagMatchImpl(LanguageTagMatchQuality.NoMatch, null);
        }

    }

    /**
     * Both codes absent counts as a match with no code. Absent on one side only, or unequal, is a
     * mismatch. A match returns the first tag's code.
     */
    private static Pair<Boolean, Code> getMatchingCode(Code code, Code code2) {
        if (code == null && code2 == null) {
            return new Pair<Boolean, Code>(Boolean.TRUE, null);
        } else if (code == null) {
            return new Pair<Boolean, Code>(Boolean.FALSE, null);
        } else if (code.equals(code2)) {
            return new Pair<Boolean, Code>(Boolean.TRUE, code);
        } else {
            return new Pair<Boolean, Code>(Boolean.FALSE, null);
        }
    }

    /**
     * Unlike single codes, a list missing on either side counts as a match with no codes. Lists
     * compare as sets, so order and duplicates are ignored: [a, b] equals [b, a], and the first
     * tag's array is returned as is. Two empty arrays match. One empty array against a non-empty
     * list is a mismatch with null.
     */
    private static Pair<Boolean, Code[]> getMatchingCodes(Code[] allCodes1, Code[] allCodes2) {
        if (allCodes1 == null || allCodes2 == null) {
            return new Pair<Boolean, Code[]>(Boolean.TRUE, null);
        } else {
            Set<Code> codeSet1 = new HashSet<Code>(Arrays.asList(allCodes1));
            Set<Code> codeSet2 = new HashSet<Code>(Arrays.asList(allCodes2));
            if (codeSet1.equals(codeSet2)) {
                return new Pair<Boolean, Code[]>(Boolean.TRUE, allCodes1);
            } else {
                // On partial overlap the shared codes come back in HashSet iteration order, not
                // input order.
                codeSet1.retainAll(codeSet2);
                if (!codeSet1.isEmpty()) {
                    return new Pair<Boolean, Code[]>(Boolean.FALSE, codeSet1.toArray((Code[]) Array.newInstance(allCodes1.getClass().getComponentType(), codeSet1.size())));
                } else {
                    return new Pair<Boolean, Code[]>(Boolean.FALSE, null);
                }
            }
        }
    }
}
