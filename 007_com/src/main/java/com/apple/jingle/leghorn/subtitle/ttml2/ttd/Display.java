package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for display.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="display">
 *   &lt;restriction>
 *     &lt;enumeration value="auto"/>
 *     &lt;enumeration value="none"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "display", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Display {

    @XmlEnumValue("auto")
    AUTO("auto"),
    @XmlEnumValue("none")
    NONE("none");
    /**
     * The literal "none" also belongs to another enum in this package. Each type parses it on its
     * own.
     */
    private final String value;

    Display(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only "auto" and "none" are accepted, case-sensitively. Anything else, including null, throws
     * IllegalArgumentException with the input as message.
     */
    public static Display fromValue(String v) {
        for (Display c: Display.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
