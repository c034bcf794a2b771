package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for backgroundRepeat.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="backgroundRepeat">
 *   &lt;restriction>
 *     &lt;enumeration value="noRepeat"/>
 *     &lt;enumeration value="repeat"/>
 *     &lt;enumeration value="repeatX"/>
 *     &lt;enumeration value="repeatY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "backgroundRepeat", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum BackgroundRepeat {

    @XmlEnumValue("noRepeat")
    NO_REPEAT("noRepeat"),
    @XmlEnumValue("repeat")
    REPEAT("repeat"),
    @XmlEnumValue("repeatX")
    REPEAT_X("repeatX"),
    @XmlEnumValue("repeatY")
    REPEAT_Y("repeatY");
    /**
     * Literals are camelCase and differ from the constant names; REPEAT_X is written "repeatX".
     * Use value() rather than name() when producing XML.
     */
    private final String value;

    BackgroundRepeat(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "repeatX" gives REPEAT_X, while "repeatx" and
     * "REPEAT_X" throw IllegalArgumentException.
     */
    public static BackgroundRepeat fromValue(String v) {
        for (BackgroundRepeat c: BackgroundRepeat.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
