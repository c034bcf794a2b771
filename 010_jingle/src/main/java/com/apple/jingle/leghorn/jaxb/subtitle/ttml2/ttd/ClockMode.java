/*
 * Maps the three clock mode spellings to constants. JAXB converts through the @XmlEnumValue
 * annotations, while value() and fromValue give callers the same mapping by hand.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for clockMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="clockMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="local"/>
 *     &lt;enumeration value="gps"/>
 *     &lt;enumeration value="utc"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "clockMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ClockMode {

	@XmlEnumValue("local")
	LOCAL("local"), @XmlEnumValue("gps")
	GPS("gps"), @XmlEnumValue("utc")
	UTC("utc");
	private final String value;

	ClockMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive scan: fromValue("gps") gives GPS. "GPS" or null falls through to an
	 * IllegalArgumentException whose message is the input.
	 */
	public static ClockMode fromValue(String v) {
		for (ClockMode c : ClockMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
