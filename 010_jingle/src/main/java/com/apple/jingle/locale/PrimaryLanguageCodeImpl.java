/*
 * A settable holder for a primary language code's suppressed script, scope and macrolanguage, each
 * of which stays null until its setter runs. Equality still comes only from CodeValue's preferred
 * value, so two codes that differ only in these fields are equal.
 */
package com.apple.jingle.locale;

public class PrimaryLanguageCodeImpl extends CodeValue implements PrimaryLanguageCode {
    private String suppressScript;
    private Scope scope;
    private LanguageTag macrolanguage;


    public PrimaryLanguageCodeImpl(String value){
        super(value);
    }

    public String getSuppressScript() {
        return suppressScript;
    }

    public void setSuppressScript(String suppressScript) {
        this.suppressScript = suppressScript;
    }

    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public void setMacrolanguage(LanguageTag macrolanguage) {
        this.macrolanguage = macrolanguage;
    }

    public LanguageTag getMacrolanguage() {
        return macrolanguage;
    }
}
