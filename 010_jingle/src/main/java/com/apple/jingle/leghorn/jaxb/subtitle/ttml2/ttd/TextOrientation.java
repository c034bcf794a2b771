package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     tts:textOrientation
 *     Indicates the kind of text orientation required for this region and its descendants.
 *   
 * 
 * <p>Java class for textOrientation.
 * 
 */
@XmlType(name="textOrientation", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TextOrientation {


    /**
     * Default orientation for given language.
     * 
     */
    @XmlEnumValue("mixed")
    MIXED("mixed"),

    /**
     * Sideways orientation (RL unless bidi override direction is specified).
     * 
     */
    @XmlEnumValue("sideways")
    SIDEWAYS("sideways"),

    /**
     * Upright orientation (LR unless bidi override direction is specified).
     * 
     */
    @XmlEnumValue("upright")
    UPRIGHT("upright");
    private final String value;

    TextOrientation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against the three values.
     */
    public static TextOrientation fromValue(String v) {
        for (TextOrientation c: TextOrientation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched text, null included, throws with that text as the message.
        throw new IllegalArgumentException(v);
    }

}
