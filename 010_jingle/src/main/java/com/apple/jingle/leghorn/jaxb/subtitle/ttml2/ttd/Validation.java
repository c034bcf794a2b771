package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     fmt:validation
 *     Defines the set of required section.
 *   
 * 
 * <p>Java class for validation.
 * 
 */
@XmlType(name="validation", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Validation {


    /**
     *                 The section is semantically required.
     *               
     * 
     */
    @XmlEnumValue("required")
    REQUIRED("required"),

    /**
     *                 The section is semantically optional.
     *               
     * 
     */
    @XmlEnumValue("optional")
    OPTIONAL("optional"),

    /**
     *                 The section is semantically prohibited.
     *               
     * 
     */
    @XmlEnumValue("prohibited")
    PROHIBITED("prohibited");
    private final String value;

    Validation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against the three values in declaration order.
     */
    public static Validation fromValue(String v) {
        for (Validation c: Validation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched text, including null, throws with that text as the message.
        throw new IllegalArgumentException(v);
    }

}
