package com.apple.jingle.locale;

/**
 * A Tag Mediator hides the parser implementation from its clients as well as
 * deals with the fact that some tags may actually be ISO 639-2 codes
 * and will need to be converted first.
 */
public class BCP47TagMediator {


    /**
     * @return a BCP47Tag (ISO 639-2 codes are converted before
     * they can produce a BCP47Tag)
     */
    public static BCP47Tag createBCP47Tag(String tag) throws BCP47TagParseException {
        // Codes accepted by ISO639_2Code are converted first. Everything else goes straight to the
        // validating parser, which tolerates underscores.
        if (ISO639_2Code.containsTCode(tag))
            return ISO639_2Code.getBCP47TagForISO639Tag(tag);
        return BCP47TagSupport.createBCP47Tag(tag);
    }
}
