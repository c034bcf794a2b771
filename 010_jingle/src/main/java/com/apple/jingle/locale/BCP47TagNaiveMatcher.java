package com.apple.jingle.locale;

/**
 * This Matcher is simplistic and looks only at the given tags:
 * when one tag's value contains the other's, the contained part
 * (without dangling dashes) is returned as the match, otherwise null.
 */
public class BCP47TagNaiveMatcher {
    /**
     * Matching is by characters, not subtags: "en" is also found inside "ben". The shorter value
     * wins only if the longer one contains it.
     */
    public static LanguageTag getBestMatch(LanguageTag thiz,LanguageTag other){
        String otherValue = other.getValue();
        String thisValue = thiz.getValue();

        int index = -1;
        String match = null;

        // For example, this "en-US" and other "en" gives "en". This side is tried first.
        if ( (index = thisValue.indexOf(otherValue)) >= 0)
           match = thisValue.substring(index, index + otherValue.length());
        else if ( (index = otherValue.indexOf(thisValue)) >= 0)
            match = otherValue.substring(index, index + thisValue.length());

        if ( match == null )
            return null;

        try {
            match = stipOffDanglingDashes(match);

            // The match is parsed with validate false. Any failure is printed and turns into null.
            return BCP47TagSupport.createTag(match, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes at most one dash at each end: "-US" gives "US", and "--US" gives "-US".
     */
    private static String stipOffDanglingDashes(String match) {
        if ( match.startsWith("-"))
            match = match.substring(1, match.length());
        if ( match.endsWith("-"))
            match = match.substring(0, match.length() - 1);
        return match;
    }
}
