/*
 * Enumerates the field dominance values and maps each constant to its exact XML token.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "field_dominance")
@XmlEnum
public enum FieldDominance {

    @XmlEnumValue("progressive")
    PROGRESSIVE("progressive"),
    @XmlEnumValue("top_field_first")
    TOP_FIELD_FIRST("top_field_first"),
    @XmlEnumValue("bottom_field_first")
    BOTTOM_FIELD_FIRST("bottom_field_first"),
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
     * Searches the constants in order, comparing exact, case-sensitive tokens. Any other string
     * throws IllegalArgumentException with that string as its message; for example "Progressive"
     * fails. Null also throws, because equals(null) is false for every constant.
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
