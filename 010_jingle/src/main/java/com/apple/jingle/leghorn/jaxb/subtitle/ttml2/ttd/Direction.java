/*
 * Binds the two text direction spellings, which JAXB reads and writes through @XmlEnumValue. Each
 * constant's annotation and constructor string must stay equal so that value() and fromValue agree
 * with JAXB.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for direction.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="direction">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ltr"/>
 *     &lt;enumeration value="rtl"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "direction", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Direction {

	@XmlEnumValue("ltr")
	LTR("ltr"), @XmlEnumValue("rtl")
	RTL("rtl");
	private final String value;

	Direction(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * fromValue("rtl") returns RTL after checking LTR first. Any other text, including null, ends
	 * in IllegalArgumentException.
	 */
	public static Direction fromValue(String v) {
		for (Direction c : Direction.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
