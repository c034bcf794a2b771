/*
 * Stores an extension singleton separately from its value, and getValue joins them with no
 * separator: singleton u and value ca give uca.
 */
package com.apple.jingle.locale;

public class ExtensionCode extends CodeValue implements Code {
    private String singleton;

    public ExtensionCode(String singleton, String value){
        super(value);
        this.singleton = singleton;
    }

    public String getSingleton() {
        return singleton;
    }

    public String getValue(){
        return getSingleton() + super.getValue();
    }
}
