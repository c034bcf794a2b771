/*
 * Binds the seven ruby alignment keywords to constants for JAXB. It also offers value() and
 * fromValue() for string conversion outside the binding; both are driven by the private value
 * field.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rubyAlign.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="rubyAlign">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="auto"/>
 *     &lt;enumeration value="start"/>
 *     &lt;enumeration value="center"/>
 *     &lt;enumeration value="end"/>
 *     &lt;enumeration value="spaceAround"/>
 *     &lt;enumeration value="spaceBetween"/>
 *     &lt;enumeration value="withBase"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "rubyAlign", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum RubyAlign {

	@XmlEnumValue("auto")
	AUTO("auto"), @XmlEnumValue("start")
	START("start"), @XmlEnumValue("center")
	CENTER("center"), @XmlEnumValue("end")
	END("end"), @XmlEnumValue("spaceAround")
	SPACE_AROUND("spaceAround"), @XmlEnumValue("spaceBetween")
	SPACE_BETWEEN("spaceBetween"), @XmlEnumValue("withBase")
	WITH_BASE("withBase");
	private final String value;

	RubyAlign(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns on the first exact match in declaration order, so "withBase" gives WITH_BASE.
	 * "space-around", " auto" with a leading space, or null match nothing and throw
	 * IllegalArgumentException with v as its message.
	 */
	public static RubyAlign fromValue(String v) {
		for (RubyAlign c : RubyAlign.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
