package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for annotationPosition.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="annotationPosition">
 *   &lt;restriction>
 *     &lt;enumeration value="auto"/>
 *     &lt;enumeration value="before"/>
 *     &lt;enumeration value="after"/>
 *     &lt;enumeration value="outside"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "annotationPosition", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum AnnotationPosition {

    @XmlEnumValue("auto")
    AUTO("auto"),
    @XmlEnumValue("before")
    BEFORE("before"),
    @XmlEnumValue("after")
    AFTER("after"),
    @XmlEnumValue("outside")
    OUTSIDE("outside");
    private final String value;

    AnnotationPosition(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML literal, so "before" gives BEFORE but "Before"
     * throws.
     */
    public static AnnotationPosition fromValue(String v) {
        for (AnnotationPosition c: AnnotationPosition.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched text ends here, including null, since equals(null) is false for every
        // constant. The message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
