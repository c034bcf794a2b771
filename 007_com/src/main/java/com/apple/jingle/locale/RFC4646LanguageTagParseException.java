package com.apple.jingle.locale;

/**
 * Thrown when a RFC4646 locale tag can not be parsed
 */
public class RFC4646LanguageTagParseException extends java.lang.Exception implements LocaleCodeParseException {
    public RFC4646LanguageTagParseException(String message){
        super(message);
    }

    /**
     * The cause's toString becomes this exception's message.
     */
    public RFC4646LanguageTagParseException(Exception e){
        super(e);
    }

}
