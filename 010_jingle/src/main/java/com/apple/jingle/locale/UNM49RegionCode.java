/*
 * A region code value with no behavior beyond CodeValue.
 */
package com.apple.jingle.locale;

public class UNM49RegionCode extends CodeValue implements RegionCode {
    public UNM49RegionCode(String value){
        super(value);
    }
}
