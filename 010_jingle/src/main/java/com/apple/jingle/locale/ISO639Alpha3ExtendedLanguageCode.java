/*
 * An extended language code value built on CodeValue that adds no behavior.
 */
package com.apple.jingle.locale;

public class ISO639Alpha3ExtendedLanguageCode extends CodeValue implements ExtendedLanguageCode {
    public ISO639Alpha3ExtendedLanguageCode(String value){
        super(value);
    }
}
