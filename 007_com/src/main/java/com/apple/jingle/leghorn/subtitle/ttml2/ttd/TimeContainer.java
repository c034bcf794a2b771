package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timeContainer.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="timeContainer">
 *   &lt;restriction>
 *     &lt;enumeration value="par"/>
 *     &lt;enumeration value="seq"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "timeContainer", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TimeContainer {

    @XmlEnumValue("par")
    PAR("par"),
    @XmlEnumValue("seq")
    SEQ("seq");
    private final String value;

    TimeContainer(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. "PAR" or null throws IllegalArgumentException with the input
     * as its message.
     */
    public static TimeContainer fromValue(String v) {
        for (TimeContainer c: TimeContainer.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
