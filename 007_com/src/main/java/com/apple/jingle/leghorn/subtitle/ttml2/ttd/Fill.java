package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fill.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="fill">
 *   &lt;restriction>
 *     &lt;enumeration value="freeze"/>
 *     &lt;enumeration value="remove"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "fill", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Fill {

    @XmlEnumValue("freeze")
    FREEZE("freeze"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    Fill(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "freeze" gives FREEZE and "remove" gives REMOVE. Other text or null throws
     * IllegalArgumentException.
     */
    public static Fill fromValue(String v) {
        for (Fill c: Fill.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
