/*
 * A primary language subtype whose state all comes from PrimaryLanguageCodeImpl.
 */
package com.apple.jingle.locale;

public class ISO639Alpha3PrimaryLanguageCode extends PrimaryLanguageCodeImpl {
    public ISO639Alpha3PrimaryLanguageCode(String value){
        super(value);
    }
}
