package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for profileType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="profileType">
 *   &lt;restriction>
 *     &lt;enumeration value="content"/>
 *     &lt;enumeration value="processor"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "profileType", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ProfileType {

    @XmlEnumValue("content")
    CONTENT("content"),
    @XmlEnumValue("processor")
    PROCESSOR("processor");
    /**
     * "content" is also a literal of AreaRectangle. The two types parse it separately and their
     * constants are unrelated.
     */
    private final String value;

    ProfileType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns CONTENT or PROCESSOR for exact matches. Everything else, null included, throws.
     */
    public static ProfileType fromValue(String v) {
        for (ProfileType c: ProfileType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
