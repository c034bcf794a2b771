/*
 * Compares two language tags subtag by subtag and builds a tag from the subtags they share. It
 * first asks BCP47TagNaiveMatcher and keeps an Exact result; otherwise both tags must be
 * BCP47TagImpl so their components can be read. Primary language and script act as gates: a
 * difference in either ends matching with NoMatch, naming that subtag. The other subtags only add
 * mismatch factors, and their common parts are put back together into a strictly parsed tag
 * returned as a PartialMatch.
 */
package com.apple.jingle.locale.impl.matching;

import com.apple.jingle.locale.BCP47TagParseException;
import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.Code;
import com.apple.jingle.locale.ExtendedLanguageCode;
import com.apple.jingle.locale.ExtensionCode;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.PrimaryLanguageCode;
import com.apple.jingle.locale.PrivateUseCode;
import com.apple.jingle.locale.RegionCode;
import com.apple.jingle.locale.ScriptCode;
import com.apple.jingle.locale.VariantCode;
import com.apple.jingle.locale.impl.BCP47TagComponents;
import com.apple.jingle.locale.impl.BCP47TagImpl;
import com.apple.jingle.locale.impl.LanguageTagMatchImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

public class BCP47TagComponentBasedMatching {

  /**
   * Every path returns a non-null match. Example: components en, Latn, US against en, Latn, GB
   * pass both gates, record RegionSubtag, and give a PartialMatch whose tag is built from the
   * shared en and Latn.
   */
  public static LanguageTagMatch getBestMatch(LanguageTag thiz, LanguageTag other) {
    LanguageTagMatch match = BCP47TagNaiveMatcher.getBestMatch(thiz, other);
    if (match != null && LanguageTagMatch.LanguageTagMatchQuality.Exact.equals(
        match.getLanguageTagMatchQuality())) {
      // an exact match means there's no point trying matching per-component
      return match;
    }
    if (thiz instanceof BCP47TagImpl && other instanceof BCP47TagImpl) {
      BCP47TagImpl thisBcp47 = (BCP47TagImpl) thiz;
      BCP47TagImpl otherBcp47 = (BCP47TagImpl) other;

      // Both codes must be absent or equal, so a code present on only one side fails, and "en"
      // against "en-Latn" stops at the script gate.
      Pair<Boolean, Code> primaryLanguageCodeMatch = getMatchingCode(
          thisBcp47.getPrimaryLanguageCode(), otherBcp47.getPrimaryLanguageCode());
      if (!primaryLanguageCodeMatch.getLeft()) {
        // Returns at the first gate that fails, so a primary-language mismatch never also reports
        // a script factor.
        return new LanguageTagMatchImpl(
            LanguageTagMatch.LanguageTagMatchQuality.NoMatch, null).withMismatchFactor(
            LanguageTagMatch.MismatchFactor.PrimaryLanguageSubtag);
      }

      Pair<Boolean, Code> scriptCodeMatch = getMatchingCode(thisBcp47.getScriptCode(),
          otherBcp47.getScriptCode());
      if (!scriptCodeMatch.getLeft()) {
        return new LanguageTagMatchImpl(
            LanguageTagMatch.LanguageTagMatchQuality.NoMatch, null).withMismatchFactor(
            LanguageTagMatch.MismatchFactor.ScriptSubtag);
      }

      Collection<LanguageTagMatch.MismatchFactor> mismatchFactors = new HashSet<>();

      // Unlike single codes, lists count as matching when either side has none, and the new tag
      // then carries no extended language codes.
      Pair<Boolean, Code[]> extlangCodesMatch = getMatchingCodes(
          thisBcp47.getExtendedLanguageCodes(), otherBcp47.getExtendedLanguageCodes());
      if (!extlangCodesMatch.getLeft()) {
        mismatchFactors.add(LanguageTagMatch.MismatchFactor.ExtendedLanguageSubtags);
      }

      Pair<Boolean, Code> regionCodeMatch = getMatchingCode(thisBcp47.getRegionCode(),
          otherBcp47.getRegionCode());
      if (!regionCodeMatch.getLeft()) {
        mismatchFactors.add(LanguageTagMatch.MismatchFactor.RegionSubtag);
      }

      Pair<Boolean, Code[]> variantCodesMatch = getMatchingCodes(thisBcp47.getVariantCodes(),
          otherBcp47.getVariantCodes());
      if (!variantCodesMatch.getLeft()) {
        mismatchFactors.add(LanguageTagMatch.MismatchFactor.VariantSubtags);
      }

      Pair<Boolean, Code> extensionCodeMatch = getMatchingCode(thisBcp47.getExtensionCode(),
          otherBcp47.getExtensionCode());
      if (!extensionCodeMatch.getLeft()) {
        mismatchFactors.add(LanguageTagMatch.MismatchFactor.ExtensionSubtag);
      }

      Pair<Boolean, Code> privateUseCodeMatch = getMatchingCode(thisBcp47.getPrivateUseCode(),
          otherBcp47.getPrivateUseCode());
      if (!privateUseCodeMatch.getLeft()) {
        mismatchFactors.add(LanguageTagMatch.MismatchFactor.PrivateUseSubtag);
      }

      // Each right-hand value is null or an object taken from one of thisBcp47's own getters, and
      // the casts rely on that.
      BCP47TagComponents newTagComponents =
          new BCP47TagComponents(
              (PrimaryLanguageCode) primaryLanguageCodeMatch.getRight(),
              (ExtendedLanguageCode[]) extlangCodesMatch.getRight(),
              (ScriptCode) scriptCodeMatch.getRight(),
              (RegionCode) regionCodeMatch.getRight(),
              (VariantCode[]) variantCodesMatch.getRight(),
              (ExtensionCode) extensionCodeMatch.getRight(),
              (PrivateUseCode) privateUseCodeMatch.getRight());

      String newValue = newTagComponents.createValue();
      try {
        // Strict parsing means a combination that is not well formed raises BCP47TagParseException
        // and gives Unknown rather than a partial match.
        LanguageTag newTag = BCP47TagSupport.createTag(newValue, true);
        // This is reported as PartialMatch even when no factor was recorded, because an Exact
        // result has already returned above.
        return new LanguageTagMatchImpl(
            LanguageTagMatch.LanguageTagMatchQuality.PartialMatch, newTag, mismatchFactors);

      } catch (BCP47TagParseException e) {
        // the combined components could not be parsed into a tag
        return new LanguageTagMatchImpl(LanguageTagMatch.LanguageTagMatchQuality.Unknown, null);
      }

    } else {
      // one of the tags isn't a BCP47TagImpl, so their components can't be compared
      return new LanguageTagMatchImpl(
          LanguageTagMatch.LanguageTagMatchQuality.NoMatch, null);
    }
  }

  /**
   * Returns whether two single codes agree and which code to keep. Both null gives (true, null),
   * and a null on either side alone gives (false, null).
   */
  private static Pair<Boolean, Code> getMatchingCode(Code thisCode, Code otherCode) {
    if (thisCode == null && otherCode == null) {
      return Pair.of(true, null);
    } else if (thisCode == null) {
      return Pair.of(false, null);
    } else {
      if (thisCode.equals(otherCode)) {
        return Pair.of(true, thisCode);
      } else {
        return Pair.of(false, null);
      }
    }
  }

  /**
   * Compares lists as sets, ignoring order and duplicates. Equal sets return thisCodes unchanged.
   * Overlapping sets return false with only the shared codes, so {a, b} against {b, c} gives
   * (false, [b]), and the new tag still keeps b.
   */
  private static Pair<Boolean, Code[]> getMatchingCodes(Code[] thisCodes, Code[] otherCodes) {
    if (thisCodes == null || otherCodes == null) {
      return Pair.of(true, null);
    }

    // since we don't care for duplicates and order by values, using hash set makes comparison
    // simpler.

    Set<Code> thisCodesSet = new HashSet<Code>(Arrays.asList(thisCodes));
    Set<Code> otherCodesSet = new HashSet<Code>(Arrays.asList(otherCodes));

    if (thisCodesSet.equals(otherCodesSet)) {
      return Pair.of(true, thisCodes);
    } else {
      thisCodesSet.retainAll(otherCodesSet);
      if (thisCodesSet.isEmpty()) {
        return Pair.of(false, null);
      } else {
        // copyOf sizes the array to the intersection and keeps the element type of thisCodes, so
        // toArray fills it in place rather than producing a plain Code[].
        Code[] newArray = Arrays.copyOf(thisCodes, thisCodesSet.size());
        return Pair.of(false, thisCodesSet.toArray(newArray));
      }
    }
  }
}
