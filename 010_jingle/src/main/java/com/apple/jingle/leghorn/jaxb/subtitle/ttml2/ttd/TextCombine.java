package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     tts:textCombine
 *     Indicates the kind of text combination required for this region and its descendants.
 *   
 * 
 * <p>Java class for textCombine.
 * 
 */
@XmlType(name="textCombine", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TextCombine {


    /**
     * Prohibited.
     * 
     */
    @XmlEnumValue("none")
    NONE("none"),

    /**
     * Combines all characters to the same layout cell width as the area encompassed by the combined character.
     * 
     */
    @XmlEnumValue("all")
    ALL("all");
    private final String value;

    TextCombine(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against "none" and "all".
     */
    public static TextCombine fromValue(String v) {
        for (TextCombine c: TextCombine.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Anything else, null included, throws.
        throw new IllegalArgumentException(v);
    }

}
