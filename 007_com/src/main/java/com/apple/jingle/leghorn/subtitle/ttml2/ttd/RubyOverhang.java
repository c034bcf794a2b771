package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rubyOverhang.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="rubyOverhang">
 *   &lt;restriction>
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="allow"/>
 *     &lt;enumeration value="always"/>
 *     &lt;enumeration value="overlap"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "rubyOverhang", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum RubyOverhang {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("allow")
    ALLOW("allow"),
    @XmlEnumValue("always")
    ALWAYS("always"),
    @XmlEnumValue("overlap")
    OVERLAP("overlap");
    /**
     * Single-word lowercase literals, which value() returns unchanged for XML output.
     */
    private final String value;

    RubyOverhang(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "always" and "allow" are distinct whole-string matches. Anything outside the four literals,
     * null included, throws IllegalArgumentException carrying the input.
     */
    public static RubyOverhang fromValue(String v) {
        for (RubyOverhang c: RubyOverhang.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
