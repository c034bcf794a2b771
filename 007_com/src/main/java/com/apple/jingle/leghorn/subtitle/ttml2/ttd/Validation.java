package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for validation.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="validation">
 *   &lt;restriction>
 *     &lt;enumeration value="required"/>
 *     &lt;enumeration value="optional"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "validation", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Validation {

    @XmlEnumValue("required")
    REQUIRED("required"),
    @XmlEnumValue("optional")
    OPTIONAL("optional");
    private final String value;

    Validation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "required" gives REQUIRED and "optional" gives OPTIONAL. Other text, differing case or null
     * throws.
     */
    public static Validation fromValue(String v) {
        for (Validation c: Validation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
