/*
 * Tells a constant frame rate from a variable one, mapped to the strings cfr and vfr, which value
 * returns and fromValue parses.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for frame_rate_mode: constant or variable frame rate.
 * 
 */
@XmlType(name = "frame_rate_mode")
@XmlEnum
public enum FrameRateMode {

    @XmlEnumValue("cfr")
    CFR("cfr"),
    @XmlEnumValue("vfr")
    VFR("vfr");
    private final String value;

    FrameRateMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only the exact lowercase text matches: vfr gives VFR, while VFR or null ends in an
     * IllegalArgumentException carrying the input.
     */
    public static FrameRateMode fromValue(String v) {
        for (FrameRateMode c: FrameRateMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
