package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for overflow.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="overflow">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="visible"/>
 *     &lt;enumeration value="hidden"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "overflow", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Overflow {

	/**
	 * The two XML spellings are lower case. Keep each annotation identical to the constructor
	 * argument fromValue reads.
	 */
	@XmlEnumValue("visible")
	VISIBLE("visible"), @XmlEnumValue("hidden")
	HIDDEN("hidden");
	private final String value;

	Overflow(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is case-sensitive, so "Hidden" or null throws IllegalArgumentException rather than
	 * yielding null.
	 */
	public static Overflow fromValue(String v) {
		for (Overflow c : Overflow.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
