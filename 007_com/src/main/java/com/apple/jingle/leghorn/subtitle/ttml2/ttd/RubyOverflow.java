package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rubyOverflow.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="rubyOverflow">
 *   &lt;restriction>
 *     &lt;enumeration value="shiftRuby"/>
 *     &lt;enumeration value="shiftBase"/>
 *     &lt;enumeration value="overflow"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "rubyOverflow", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum RubyOverflow {

    @XmlEnumValue("shiftRuby")
    SHIFT_RUBY("shiftRuby"),
    @XmlEnumValue("shiftBase")
    SHIFT_BASE("shiftBase"),
    @XmlEnumValue("overflow")
    OVERFLOW("overflow");
    /**
     * The constant OVERFLOW has the literal "overflow". It is unrelated to the separate Overflow
     * enum in this package.
     */
    private final String value;

    RubyOverflow(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * camelCase literals must match exactly. "shiftRuby" gives SHIFT_RUBY, while "shiftruby"
     * throws, as does null.
     */
    public static RubyOverflow fromValue(String v) {
        for (RubyOverflow c: RubyOverflow.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
