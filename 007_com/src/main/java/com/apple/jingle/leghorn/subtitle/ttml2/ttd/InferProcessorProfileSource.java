package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inferProcessorProfileSource.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="inferProcessorProfileSource">
 *   &lt;restriction>
 *     &lt;enumeration value="combined"/>
 *     &lt;enumeration value="first"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "inferProcessorProfileSource", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum InferProcessorProfileSource {

    @XmlEnumValue("combined")
    COMBINED("combined"),
    @XmlEnumValue("first")
    FIRST("first");
    /**
     * Lowercase schema literal. value() returns it for XML output in place of the uppercase
     * constant name.
     */
    private final String value;

    InferProcessorProfileSource(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The comparison is exact, with no trimming or case folding, so " first" or "First" throws.
     * Null throws too, with a null message.
     */
    public static InferProcessorProfileSource fromValue(String v) {
        for (InferProcessorProfileSource c: InferProcessorProfileSource.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
