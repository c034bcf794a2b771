/*
 * An extension code fixed to singleton x, so value abc reports xabc.
 */
package com.apple.jingle.locale;

public class PrivateUseCode extends ExtensionCode {
    private final static String PRIVATE_USE_SINGLETON = "x";


    public PrivateUseCode(String value) {
        super(PRIVATE_USE_SINGLETON,value);
    }
}
