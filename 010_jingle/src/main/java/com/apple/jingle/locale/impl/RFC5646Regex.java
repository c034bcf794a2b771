package com.apple.jingle.locale.impl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Represents an RFC5646 tag regular expression.
 * <p/>
 *  The tag breakdown is, employing the symbols of the ABNF notation as defined in IETF RFC 5234:
 *  1 &nbsp;&nbsp;&nbsp;&nbsp; langtag       = language
 *  2 &nbsp;&nbsp;&nbsp;&nbsp;                  ["-" script]
 *  3 &nbsp;&nbsp;&nbsp;&nbsp;                  ["-" region]
 *  4 &nbsp;&nbsp;&nbsp;&nbsp;                  *("-" variant)
 *  5 &nbsp;&nbsp;&nbsp;&nbsp;                  *("-" extension)
 *  6 &nbsp;&nbsp;&nbsp;&nbsp;                  ["-" privateuse]
 *  7
 *  8 &nbsp;&nbsp;&nbsp;&nbsp; language      = 2*3ALPHA            ; shortest ISO 639 code
 *  9 &nbsp;&nbsp;&nbsp;&nbsp;                  ["-" extlang]       ; sometimes followed by
 * 10 &nbsp;&nbsp;&nbsp;&nbsp;                                      ; extended language subtags
 * 11 &nbsp;&nbsp;&nbsp;&nbsp;               / 4ALPHA              ; or reserved for future use
 * 12 &nbsp;&nbsp;&nbsp;&nbsp;               / 5*8ALPHA            ; or registered language subtag
 * 13
 * 14 &nbsp;&nbsp;&nbsp;&nbsp; extlang      = 3ALPHA               ; selected ISO 639 codes
 * 15 &nbsp;&nbsp;&nbsp;&nbsp;                  *2("-" 3ALPHA)      ; permanently reserved
 * 16
 * 17 &nbsp;&nbsp;&nbsp;&nbsp; script      = 4ALPHA               ; ISO 15924 code
 * 18
 * 19 &nbsp;&nbsp;&nbsp;&nbsp; region      = 2ALPHA               ; ISO 3166-1 code
 * 20 &nbsp;&nbsp;&nbsp;&nbsp;               / 3DIGIT              ; UN M.49 code
 * 21
 * 22 &nbsp;&nbsp;&nbsp;&nbsp; variant     = 5*8alphanum          ; registered variants
 * 23 &nbsp;&nbsp;&nbsp;&nbsp;               / (DIGIT 3alphanum)
 * 24
 * 25 &nbsp;&nbsp;&nbsp;&nbsp; extension   = singleton 1*("-" (2*8alphanum))
 * 26
 * 27 &nbsp;&nbsp;&nbsp;&nbsp;                  ; Single alphanumerics
 * 28 &nbsp;&nbsp;&nbsp;&nbsp;                  ; "x" reserved for private use
 * 29 &nbsp;&nbsp;&nbsp;&nbsp; singleton    = DIGIT               ; 0 - 9
 * 30 &nbsp;&nbsp;&nbsp;&nbsp;               / %x41-57             ; A - W
 * 31 &nbsp;&nbsp;&nbsp;&nbsp;               / %x59-5A             ; Y - Z
 * 32 &nbsp;&nbsp;&nbsp;&nbsp;               / %x61-77             ; a - w
 * 33 &nbsp;&nbsp;&nbsp;&nbsp;               / %x79-7A             ; y - z
 * 34
 * 35 &nbsp;&nbsp;&nbsp;&nbsp; privateuse  = "x" 1*("-" (1*8alphanum))
 * 36
 *
 */
public class RFC5646Regex {
    /**
     * Each position is the capturing-group number within the combined pattern, counted by opening
     * parentheses across all constants in declaration order. Adding or removing a capturing group
     * shifts every later position.
     */
    private enum TagGroup {
        // Indexes indicate the tag group to use as reported by java.util.regex.Matcher.group(int).
        // Values correspond to the regular expression embedded in the constant.

        ExclusivelyPrivateUse      ( 1, "(\\A[xX]([\\x2d]\\p{Alnum}{1,8})*\\z)"),
        /**
         * The lookahead makes a subtag end at a dash or the end of input, so letters cannot spill
         * into the next subtag.
         */
        PrimaryLanguage            ( 5, "(\\A\\p{Alpha}{2,8}(?=\\x2d|\\z)){1}"),
        ExtendedLanguagePrefixedWithDash( 6, "(([\\x2d]\\p{Alpha}{3}(?=\\x2d|\\z)){0,3})"),
        /**
         * Group 9 is the inner group, so the script comes back without its dash, e.g. "Latn".
         */
        Script                     ( 9, "([\\x2d](\\p{Alpha}{4})(?=\\x2d|\\z))?"),
        /**
         * Group 11 also excludes the dash, e.g. "US" or "419".
         */
        Region                     (11, "([\\x2d](\\p{Alpha}{2}|\\d{3})(?=\\x2d|\\z))?"),
        Variants                   (12, "(([\\x2d](\\d\\p{Alnum}{3}|\\p{Alnum}{5,8})(?=\\x2d|\\z))*))"),
        /**
         * Group 16 is the repeated single-extension group, so like any repeated Java group it
         * holds only the last extension, with its leading dash.
         */
        Extensions                 (16, "(([\\x2d]([a-wyzA-WYZ])([\\x2d]\\p{Alnum}{2,8})+)*)*"),
        /**
         * Group 20 holds the subtags after "-x" with their dashes, e.g. "-x-foo-bar" gives
         * "-foo-bar".
         */
        PrivateUse                 (20, "([\\x2d][xX](([\\x2d]\\p{Alnum}{1,8})*)");

        private int    position;
        private String regex;

        private TagGroup (int position, String regex) {
            this.position = position;
            this.regex    = regex;
        }

        public int position() {
            return position;
        }

        public String regex() {
            return regex;
        }
    }

    public final static String RFC5646TAG_REGULAR_EXPRESSION =
            // either an exclusively private use tag, or the generic tag form
            TagGroup.ExclusivelyPrivateUse.regex() + "|" +
            "((" + // spans everything bar the exclusively private use subtags
            TagGroup.PrimaryLanguage.regex() +
            TagGroup.ExtendedLanguagePrefixedWithDash.regex() +
            TagGroup.Script.regex() +
            TagGroup.Region.regex() +
            TagGroup.Variants.regex() +
            TagGroup.Extensions.regex() +
            TagGroup.PrivateUse.regex() +
            ")?)\\z";

    private final static Pattern RFC5646TAG_PATTERN = Pattern.compile(RFC5646TAG_REGULAR_EXPRESSION);

    private Matcher matcher;

    /**
     * Creates a matcher of the specified tag against the RFC 5646 tag pattern.
     *
     * @param tag the language tag to match
     */
    public RFC5646Regex(String tag) {
        this.matcher = createMatcher(tag);
    }

    private Matcher createMatcher(String tag) {
        return RFC5646TAG_PATTERN.matcher(tag);
    }

    /**
     * Must be called before any group getter, since Matcher.group throws IllegalStateException
     * when no match has been attempted.
     */
    protected boolean matches() {
        return this.matcher.matches();
    }

    protected String getExclusivelyPrivateUseSubtag() {
        return matcher.group(TagGroup.ExclusivelyPrivateUse.position());
    }

    protected String getPrimaryLanguageSubtag() {
        return matcher.group(TagGroup.PrimaryLanguage.position());
    }

    /**
     * Example: "-yue" gives ["yue"]. StringUtils.split drops the leading empty token. A matched
     * group with zero repetitions is "" and yields an empty array. Null is returned only when the
     * exclusively private use alternative matched.
     */
    protected String[] getExtendedLanguageSubtags() {
        String extendedLanguageSubtags = matcher.group(TagGroup.ExtendedLanguagePrefixedWithDash.position());
        if (extendedLanguageSubtags != null) {
            return StringUtils.split(extendedLanguageSubtags, "-");
        }
        return null;
    }

    protected String getScriptSubtag() {
        return matcher.group(TagGroup.Script.position());
    }

    protected String getRegionSubtag() {
        return matcher.group(TagGroup.Region.position());
    }

    /**
     * Example: "-1901-fonipa" gives ["1901", "fonipa"].
     */
    protected String[] getVariantSubtags() {
        String variantSubtags = matcher.group(TagGroup.Variants.position());
        if (variantSubtags != null) {
            return StringUtils.split(variantSubtags, "-");
        }
        return null;
    }

    protected Pair<String, String> getExtensionsSubtags() {
        String extensionSubtags = matcher.group(TagGroup.Extensions.position());
        if (extensionSubtags != null) {
            // The group starts with a dash. Example: "-u-ca-buddhist" gives singleton "u" and rest
            // "-ca-buddhist".
            String singleton = extensionSubtags.substring(1, 2);
            String theRest = extensionSubtags.substring(2);
            return Pair.of(singleton, theRest);
        }
        return null;
    }

    protected String getPrivateUseSubtags() {
        return matcher.group(TagGroup.PrivateUse.position());
    }
}
