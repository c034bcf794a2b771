/*
 * The contract for the pluggable parser, which BCP47TagSupport instantiates from a configured
 * class name.
 */
package com.apple.jingle.locale;

public interface BCP47TagParser {

    boolean isTagWellFormed(String tag);

    public LanguageTag parse(String tag) throws BCP47TagParseException;

    public LanguageTag parse(String tag, boolean validate) throws BCP47TagParseException;

}
