package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for areaRectangle.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="areaRectangle">
 *   &lt;restriction>
 *     &lt;enumeration value="border"/>
 *     &lt;enumeration value="padding"/>
 *     &lt;enumeration value="content"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "areaRectangle", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum AreaRectangle {

    @XmlEnumValue("border")
    BORDER("border"),
    @XmlEnumValue("padding")
    PADDING("padding"),
    @XmlEnumValue("content")
    CONTENT("content");
    private final String value;

    AreaRectangle(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans constants in declaration order. "padding" yields PADDING, while valueOf("padding")
     * would throw because constant names are uppercase.
     */
    public static AreaRectangle fromValue(String v) {
        for (AreaRectangle c: AreaRectangle.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
