package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     fmt:validationAction
 *     Defines the semantics of a #validation failure.
 *   
 * 
 * <p>Java class for validationAction.
 * 
 */
@XmlType(name="validationAction", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ValidationAction {


    /**
     *                 Abort processing.
     *               
     * 
     */
    @XmlEnumValue("abort")
    ABORT("abort"),

    /**
     *                 Issue a warning to the user and continue processing.
     *               
     * 
     */
    @XmlEnumValue("warn")
    WARN("warn"),

    /**
     *                 Continue processing.
     *               
     * 
     */
    @XmlEnumValue("ignore")
    IGNORE("ignore");
    private final String value;

    ValidationAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "Warn" is rejected.
     */
    public static ValidationAction fromValue(String v) {
        for (ValidationAction c: ValidationAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Anything outside the three values, null included, throws.
        throw new IllegalArgumentException(v);
    }

}
