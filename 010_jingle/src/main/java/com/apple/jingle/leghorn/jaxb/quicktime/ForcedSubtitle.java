/*
 * Names how many subtitle samples are forced, using one of three strings, none, some or all, with
 * value and fromValue converting in both directions.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for forced_subtitle: whether none, some or all samples are forced.
 * 
 */
@XmlType(name = "forced_subtitle")
@XmlEnum
public enum ForcedSubtitle {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("some")
    SOME("some"),
    @XmlEnumValue("all")
    ALL("all");
    private final String value;

    ForcedSubtitle(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear search for an exact, case-sensitive match: some returns SOME, while SOME, an
     * unknown word or null throws IllegalArgumentException.
     */
    public static ForcedSubtitle fromValue(String v) {
        for (ForcedSubtitle c: ForcedSubtitle.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
