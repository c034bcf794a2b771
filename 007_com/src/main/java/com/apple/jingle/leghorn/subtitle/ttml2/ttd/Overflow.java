package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for overflow.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="overflow">
 *   &lt;restriction>
 *     &lt;enumeration value="visible"/>
 *     &lt;enumeration value="hidden"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "overflow", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Overflow {

    @XmlEnumValue("visible")
    VISIBLE("visible"),
    @XmlEnumValue("hidden")
    HIDDEN("hidden");
    private final String value;

    Overflow(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Accepts only "visible" or "hidden" exactly. Any other input, null included, throws
     * IllegalArgumentException.
     */
    public static Overflow fromValue(String v) {
        for (Overflow c: Overflow.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
