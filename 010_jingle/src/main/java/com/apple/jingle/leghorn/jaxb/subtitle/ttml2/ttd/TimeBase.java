/*
 * Maps the time-base keywords media, smpte and clock to constants. JAXB reads and writes them
 * through @XmlEnumValue, and other code converts by hand through value() and fromValue().
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for timeBase.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="timeBase">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="media"/>
 *     &lt;enumeration value="smpte"/>
 *     &lt;enumeration value="clock"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "timeBase", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TimeBase {

	@XmlEnumValue("media")
	MEDIA("media"), @XmlEnumValue("smpte")
	SMPTE("smpte"), @XmlEnumValue("clock")
	CLOCK("clock");
	/**
	 * Lowercase XML text; "smpte" is stored in lowercase even though the constant is SMPTE.
	 */
	private final String value;

	TimeBase(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact match only: fromValue("smpte") returns SMPTE, while fromValue("SMPTE") and
	 * fromValue(null) throw IllegalArgumentException.
	 */
	public static TimeBase fromValue(String v) {
		for (TimeBase c : TimeBase.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
