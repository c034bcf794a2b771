/*
 * Binds the four unicodeBidi keywords to constants so JAXB can read and write the attribute text.
 * value() and fromValue() provide the same mapping outside JAXB.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for unicodeBidi.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="unicodeBidi">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="normal"/>
 *     &lt;enumeration value="embed"/>
 *     &lt;enumeration value="bidiOverride"/>
 *     &lt;enumeration value="isolate"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "unicodeBidi", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum UnicodeBidi {

	@XmlEnumValue("normal")
	NORMAL("normal"), @XmlEnumValue("embed")
	EMBED("embed"), @XmlEnumValue("bidiOverride")
	BIDI_OVERRIDE("bidiOverride"), @XmlEnumValue("isolate")
	ISOLATE("isolate");
	/**
	 * XML spelling of the constant, for example "bidiOverride" for BIDI_OVERRIDE.
	 */
	private final String value;

	UnicodeBidi(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Checks the four constants in order and returns the first whose text equals v. "isolate"
	 * gives ISOLATE, while "bidi-override" or null throw IllegalArgumentException with v as the
	 * message.
	 */
	public static UnicodeBidi fromValue(String v) {
		for (UnicodeBidi c : UnicodeBidi.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
