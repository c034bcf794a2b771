/*
 * The shared contract for codes: a value, a preferred value, a reset flag and a description.
 */
package com.apple.jingle.locale;

public interface Code {
    public String getValue();
    public String getPreferredValue();
    public boolean isReset();
    public String getDescription();
}
