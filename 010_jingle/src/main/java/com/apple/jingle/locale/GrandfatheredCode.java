/*
 * A CodeValue subtype for grandfathered values that adds no behavior.
 */
package com.apple.jingle.locale;

public class GrandfatheredCode extends CodeValue implements Code {
    public GrandfatheredCode(String value){
        super(value);
    }
}
