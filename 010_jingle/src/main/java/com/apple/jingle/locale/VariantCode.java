/*
 * A variant code value whose equality and hashing come from CodeValue.
 */
package com.apple.jingle.locale;

public class VariantCode extends CodeValue implements Code {
    public VariantCode(String value){
        super(value);
    }
}
