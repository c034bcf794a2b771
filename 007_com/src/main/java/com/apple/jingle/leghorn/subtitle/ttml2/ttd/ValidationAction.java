package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for validationAction.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="validationAction">
 *   &lt;restriction>
 *     &lt;enumeration value="abort"/>
 *     &lt;enumeration value="warn"/>
 *     &lt;enumeration value="ignore"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "validationAction", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ValidationAction {

    @XmlEnumValue("abort")
    ABORT("abort"),
    @XmlEnumValue("warn")
    WARN("warn"),
    @XmlEnumValue("ignore")
    IGNORE("ignore");
    /**
     * Lowercase schema literal, which value() returns in place of the uppercase constant name.
     */
    private final String value;

    ValidationAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Parses "abort", "warn" or "ignore" exactly. Unmatched input, including null, throws
     * IllegalArgumentException whose message is the input.
     */
    public static ValidationAction fromValue(String v) {
        for (ValidationAction c: ValidationAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
