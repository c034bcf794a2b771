package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for calcMode.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="calcMode">
 *   &lt;restriction>
 *     &lt;enumeration value="discrete"/>
 *     &lt;enumeration value="linear"/>
 *     &lt;enumeration value="displaced"/>
 *     &lt;enumeration value="spline"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "calcMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum CalcMode {

    @XmlEnumValue("discrete")
    DISCRETE("discrete"),
    @XmlEnumValue("linear")
    LINEAR("linear"),
    @XmlEnumValue("displaced")
    DISPLACED("displaced"),
    @XmlEnumValue("spline")
    SPLINE("spline");
    private final String value;

    CalcMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Parses a calcMode literal. Unknown text, case variants such as "Linear", and null all end in
     * IllegalArgumentException.
     */
    public static CalcMode fromValue(String v) {
        for (CalcMode c: CalcMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
