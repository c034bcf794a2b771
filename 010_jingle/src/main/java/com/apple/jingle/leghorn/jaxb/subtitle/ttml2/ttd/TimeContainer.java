package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     ttp:timeContainer
 *     Indicates the kind of time container semantics required for this element and its descendants.
 *   
 * 
 * <p>Java class for timeContainer.
 * 
 */
@XmlType(name="timeContainer", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TimeContainer {


    /**
     * Elements are presented in parallel.
     * 
     */
    @XmlEnumValue("par")
    PAR("par"),

    /**
     * Elements are presented in a sequence.
     * 
     */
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
     * Exact match against "par" or "seq"; case matters.
     */
    public static TimeContainer fromValue(String v) {
        for (TimeContainer c: TimeContainer.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Anything else, null included, throws.
        throw new IllegalArgumentException(v);
    }

}
