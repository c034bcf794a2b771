package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fontKerning.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="fontKerning">
 *   &lt;restriction>
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="normal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "fontKerning", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum FontKerning {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("normal")
    NORMAL("normal");
    /**
     * Lowercase schema literal, which value() returns unchanged for writing back to XML.
     */
    private final String value;

    FontKerning(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "normal" maps to NORMAL and "Normal" throws. A null argument also throws,
     * because equals(null) returns false on every constant.
     */
    public static FontKerning fromValue(String v) {
        for (FontKerning c: FontKerning.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
