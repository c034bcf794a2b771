/*
 * A region code value that inherits all value and equality handling from CodeValue.
 */
package com.apple.jingle.locale;

public class ISO3166Alpha2RegionCode extends CodeValue implements RegionCode {
    public ISO3166Alpha2RegionCode(String value){
        super(value);
    }
}
