/*
 * Maps the three field_dominance strings to constants and back: value gives the XML text, and
 * fromValue finds the constant whose text matches.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for field_dominance.
 * 
 */
@XmlType(name = "field_dominance")
@XmlEnum
public enum FieldDominance {

    @XmlEnumValue("progressive")
    PROGRESSIVE("progressive"),
    @XmlEnumValue("interlaced")
    INTERLACED("interlaced"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    FieldDominance(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * fromValue compares case-sensitively against each constant, so interlaced gives INTERLACED,
     * while Interlaced or null throws IllegalArgumentException.
     */
    public static FieldDominance fromValue(String v) {
        for (FieldDominance c: FieldDominance.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
