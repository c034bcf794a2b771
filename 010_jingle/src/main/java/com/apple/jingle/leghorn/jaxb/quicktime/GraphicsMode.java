/*
 * Maps the graphics_mode strings of the XML to enum constants and back. JAXB uses the
 * @XmlEnumValue text, while value() and fromValue() give plain code the same mapping. Each
 * constant stores a string equal to its @XmlEnumValue, so fromValue(c.value()) always returns c.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for graphics_mode: the transfer mode of a video track.
 * 
 */
@XmlType(name = "graphics_mode")
@XmlEnum
public enum GraphicsMode {

    @XmlEnumValue("copy")
    COPY("copy"),
    @XmlEnumValue("dither_copy")
    DITHER_COPY("dither_copy"),
    @XmlEnumValue("blend")
    BLEND("blend"),
    @XmlEnumValue("transparent")
    TRANSPARENT("transparent"),
    @XmlEnumValue("straight_alpha")
    STRAIGHT_ALPHA("straight_alpha"),
    @XmlEnumValue("premul_white_alpha")
    PREMUL_WHITE_ALPHA("premul_white_alpha"),
    @XmlEnumValue("premul_black_alpha")
    PREMUL_BLACK_ALPHA("premul_black_alpha"),
    @XmlEnumValue("composition")
    COMPOSITION("composition"),
    @XmlEnumValue("straight_alpha_blend")
    STRAIGHT_ALPHA_BLEND("straight_alpha_blend"),
    @XmlEnumValue("not_applicable")
    NOT_APPLICABLE("not_applicable"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    private final String value;

    GraphicsMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans values() in declaration order for an exact, case-sensitive match. "blend" gives BLEND,
     * but "Blend" or null throws IllegalArgumentException with the input as its message.
     */
    public static GraphicsMode fromValue(String v) {
        for (GraphicsMode c: GraphicsMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
