/*
 * A mutable code holder whose identity is its preferred value, which falls back to the raw value.
 * The subclasses in this package inherit this equality and hashing.
 */
package com.apple.jingle.locale;

import java.io.Serializable;

public class CodeValue implements Code, Serializable {
    private String value;
    private String preferredValue;
    private boolean reset = false;
    private String description;
    private String string;

    public CodeValue(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setPreferredValue(String preferredValue) {
        this.preferredValue = preferredValue;
    }

    public String getPreferredValue() {
        // Calls the overridable getValue, so for an ExtensionCode the fallback includes the
        // singleton.
        return preferredValue != null ? preferredValue : getValue();
    }

    public void reset() {
        this.reset = true;
    }

    public boolean isReset() {
        return reset;
    }

    public int hashCode() {
        // The hash follows the preferred value, so calling setPreferredValue on a code already
        // held in a hash set changes its hash.
        String pv = getPreferredValue();
        if ( pv != null )
            return pv.hashCode();

        return super.hashCode();
    }

    public boolean equals(Object other) {
        if ( super.equals(other) )
            return true;

        Class<?> myClass = getClass();
        // The other object must be an instance of this object's runtime class. Then codes with no
        // preferred value compare by value, so two VariantCode("1901") objects are equal.
        if ( ! myClass.isInstance(other))
            return false;

        String pv1 = getPreferredValue();
        String pv2 = ((Code) other).getPreferredValue();

        if ( pv1 != null )
            return pv1.equals(pv2);
        else return pv2 == null; //both are null it they match, both are non null is they match
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Built on the first call and kept, so a preferred value set after that call does not
        // appear.
        if ( string == null ) {
            string = "Value: " + getValue() + "; Preferred Value: " + getPreferredValue();
        }
        return string;
    }
}
