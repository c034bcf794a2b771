package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inferProcessorProfileMethod.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="inferProcessorProfileMethod">
 *   &lt;restriction>
 *     &lt;enumeration value="loose"/>
 *     &lt;enumeration value="strict"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "inferProcessorProfileMethod", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum InferProcessorProfileMethod {

    @XmlEnumValue("loose")
    LOOSE("loose"),
    @XmlEnumValue("strict")
    STRICT("strict");
    private final String value;

    InferProcessorProfileMethod(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over values(). "strict" returns STRICT, and any other spelling throws, including
     * one with surrounding whitespace, since no trimming is done.
     */
    public static InferProcessorProfileMethod fromValue(String v) {
        for (InferProcessorProfileMethod c: InferProcessorProfileMethod.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
