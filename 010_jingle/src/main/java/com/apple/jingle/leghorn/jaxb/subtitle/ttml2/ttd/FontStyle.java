/*
 * Enumerates the three font-style keywords. JAXB reads and writes each constant as its
 * @XmlEnumValue text, and the value field carries the same text for code that converts by hand.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fontStyle.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fontStyle">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="normal"/>
 *     &lt;enumeration value="italic"/>
 *     &lt;enumeration value="oblique"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fontStyle", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum FontStyle {

	@XmlEnumValue("normal")
	NORMAL("normal"), @XmlEnumValue("italic")
	ITALIC("italic"), @XmlEnumValue("oblique")
	OBLIQUE("oblique");
	private final String value;

	FontStyle(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans values() in order and compares exactly: "oblique" yields OBLIQUE, but "Italic" or null
	 * matches nothing and throws IllegalArgumentException.
	 */
	public static FontStyle fromValue(String v) {
		for (FontStyle c : FontStyle.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
