package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textOrientation.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="textOrientation">
 *   &lt;restriction>
 *     &lt;enumeration value="mixed"/>
 *     &lt;enumeration value="sideways"/>
 *     &lt;enumeration value="sidewaysLeft"/>
 *     &lt;enumeration value="sidewaysRight"/>
 *     &lt;enumeration value="upright"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "textOrientation", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TextOrientation {

    @XmlEnumValue("mixed")
    MIXED("mixed"),
    @XmlEnumValue("sideways")
    SIDEWAYS("sideways"),
    @XmlEnumValue("sidewaysLeft")
    SIDEWAYS_LEFT("sidewaysLeft"),
    @XmlEnumValue("sidewaysRight")
    SIDEWAYS_RIGHT("sidewaysRight"),
    @XmlEnumValue("upright")
    UPRIGHT("upright");
    /**
     * SIDEWAYS_LEFT and SIDEWAYS_RIGHT are written "sidewaysLeft" and "sidewaysRight". value()
     * returns these camelCase forms, not the constant names.
     */
    private final String value;

    TextOrientation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "sideways" matches SIDEWAYS alone, since equals compares whole strings, not prefixes. Case
     * variants and null throw.
     */
    public static TextOrientation fromValue(String v) {
        for (TextOrientation c: TextOrientation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
