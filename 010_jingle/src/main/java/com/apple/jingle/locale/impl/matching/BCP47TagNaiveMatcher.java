/*
 * Matches two language tags by comparing their preferred string values. Equal strings give an
 * Exact match. When one string contains the other, the contained string is parsed leniently and
 * returned with Unknown quality. Any other pair, or any failure while building the tag, gives
 * NoMatch.
 */
package com.apple.jingle.locale.impl.matching;

import com.apple.jingle.locale.BCP47TagSupport;
import com.apple.jingle.locale.LanguageTag;
import com.apple.jingle.locale.LanguageTagMatch;
import com.apple.jingle.locale.impl.LanguageTagMatchImpl;

public class BCP47TagNaiveMatcher {

  public static LanguageTagMatch getBestMatch(LanguageTag thiz, LanguageTag other) {

    String otherValue = other.getPreferredValue();
    String thisValue = thiz.getPreferredValue();
    boolean exactMatch = false;
    int index = -1;

    String match = null;
    if (thisValue.equals(otherValue)) {
      // simplest case is this or that are equal
      exactMatch = true;
      match = thisValue;
    } else if ((index = thisValue.indexOf(otherValue)) >= 0) {
      // this value contains the other free standing substring
      match = thisValue.substring(index, index + otherValue.length());
    } else if ((index = otherValue.indexOf(thisValue)) >= 0) {
      match = otherValue.substring(index, index + thisValue.length());
    }

    if (match == null) {
      return new LanguageTagMatchImpl(LanguageTagMatch.LanguageTagMatchQuality.NoMatch, null);
    }

    try {
      match = stipOffDanglingDashes(match);

      // Not strict because a partial match by default can't be well-formed per BCP-47 spec.

      LanguageTag matchedTag = BCP47TagSupport.createTag(match, false);
      // Exact is reported only for identical strings; "en-US" containing "en" gives Unknown with
      // the tag for "en".
      return new LanguageTagMatchImpl(
          exactMatch ? LanguageTagMatch.LanguageTagMatchQuality.Exact
              : LanguageTagMatch.LanguageTagMatchQuality.Unknown, matchedTag);
    } catch (Exception e) {
      e.printStackTrace();
      return new LanguageTagMatchImpl(LanguageTagMatch.LanguageTagMatchQuality.NoMatch, null);
    }
  }

  /**
   * Removes at most one dash at each end: "-en-" becomes "en", while "--en" becomes "-en".
   */
  private static String stipOffDanglingDashes(String match) {
    if (match.startsWith("-")) {
      match = match.substring(1, match.length());
    }

    if (match.endsWith("-")) {
      match = match.substring(0, match.length() - 1);
    }

    return match;
  }
}
