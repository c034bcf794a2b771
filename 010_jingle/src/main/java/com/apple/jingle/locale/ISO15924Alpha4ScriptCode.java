/*
 * A script code value; all of its behavior comes from CodeValue.
 */
package com.apple.jingle.locale;

public class ISO15924Alpha4ScriptCode extends CodeValue implements ScriptCode {
    public ISO15924Alpha4ScriptCode(String value){
        super(value);
    }
}
