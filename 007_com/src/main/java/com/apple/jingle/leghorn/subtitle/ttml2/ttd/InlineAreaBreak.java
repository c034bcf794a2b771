package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inlineAreaBreak.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="inlineAreaBreak">
 *   &lt;restriction>
 *     &lt;enumeration value="clone"/>
 *     &lt;enumeration value="cloneMostNested"/>
 *     &lt;enumeration value="slice"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "inlineAreaBreak", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum InlineAreaBreak {

    @XmlEnumValue("clone")
    CLONE("clone"),
    @XmlEnumValue("cloneMostNested")
    CLONE_MOST_NESTED("cloneMostNested"),
    @XmlEnumValue("slice")
    SLICE("slice");
    /**
     * CLONE_MOST_NESTED is written "cloneMostNested". value() returns the camelCase literal, not
     * name().
     */
    private final String value;

    InlineAreaBreak(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "clone" matches CLONE only, not CLONE_MOST_NESTED, because equals compares whole strings.
     * Unmatched text or null throws.
     */
    public static InlineAreaBreak fromValue(String v) {
        for (InlineAreaBreak c: InlineAreaBreak.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
