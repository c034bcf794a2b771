/*
 * Looks up codes by a linear scan of the shared RFC4646Language.ISO639Codes table, ignoring case.
 * An instance only wraps one table row and is made by getISO6392CodeForBCP47PrimaryLanguageSubtag.
 * The static methods convert between ISO 639-2 and BCP 47 forms.
 */
package com.apple.jingle.locale;

/**
 * An ISO 639-2 language code with its bibliographic (B) and terminology (T) forms. The codes are
 * those of the ISO 639-2 table in {@link RFC4646Language#ISO639Codes}; lookups ignore case.
 */
public class ISO639_2Code {

    /**
     * The table row this code stands for; getT reads its T code.
     */
    private final RFC4646Language.ISO639Code code;

    private ISO639_2Code(RFC4646Language.ISO639Code code) {
        this.code = code;
    }

    /**
     * @return the ISO 639-2/T code, e.g. "deu" for German
     */
    public String getT() {
        return code.getAlpha3TCode();
    }

    /**
     * True when the string is an ISO 639-2/T code: "deu" is one, "ger" (its B code) and "de" are
     * not.
     */
    public static boolean containsTCode(String tCode) {
        if (tCode == null) {
            return false;
        }
        for (RFC4646Language.ISO639Code entry : RFC4646Language.ISO639Codes) {
            if (tCode.equalsIgnoreCase(entry.getAlpha3TCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts an ISO 639-2 B or T code to its BCP 47 tag, which uses the ISO 639-1 code where the
     * language has one: "ger" and "deu" give "de", "haw" stays "haw".
     *
     * @throws BCP47TagParseException when the string is not an ISO 639-2 code
     */
    public static BCP47Tag getBCP47TagForISO639Tag(String iso639Code) throws BCP47TagParseException {
        if (iso639Code != null) {
            for (RFC4646Language.ISO639Code entry : RFC4646Language.ISO639Codes) {
                // The first matching row in table order wins.
                if (iso639Code.equalsIgnoreCase(entry.getAlpha3BCode()) || iso639Code.equalsIgnoreCase(entry.getAlpha3TCode())) {
                    String alpha2Code = entry.getAlpha2Code();
                    // Rows without a two-letter code fall back to their T code, so the tag never
                    // uses the B form even when the input was a B code.
                    return BCP47TagSupport.createBCP47Tag(alpha2Code != null ? alpha2Code : entry.getAlpha3TCode());
                }
            }
        }
        // Null input also ends here, with "[null]" in the message.
        throw new BCP47TagParseException("[" + iso639Code + "] is not an ISO 639-2 code");
    }

    /**
     * Finds the ISO 639-2 code of a BCP 47 primary language subtag, which is the ISO 639-1 code
     * where one exists ("de") and else the T code ("haw").
     *
     * @return the code, or null when the subtag names no ISO 639-2 language
     */
    public static ISO639_2Code getISO6392CodeForBCP47PrimaryLanguageSubtag(String subtag) {
        // B codes are not tried, so "ger" returns null while "deu" and "de" both find German.
        for (RFC4646Language.ISO639Code entry : RFC4646Language.ISO639Codes) {
            if (subtag.equalsIgnoreCase(entry.getAlpha2Code()) || subtag.equalsIgnoreCase(entry.getAlpha3TCode())) {
                return new ISO639_2Code(entry);
            }
        }
        return null;
    }
}
