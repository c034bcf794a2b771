/*
 * A primary language subtype that inherits the suppress-script, scope and macrolanguage handling.
 */
package com.apple.jingle.locale;

public class ISO639Alpha2PrimaryLanguageCode extends PrimaryLanguageCodeImpl {
    public ISO639Alpha2PrimaryLanguageCode(String value){
        super(value);
    }
}
