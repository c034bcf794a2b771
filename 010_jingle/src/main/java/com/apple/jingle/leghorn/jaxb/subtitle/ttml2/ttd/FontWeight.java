/*
 * Binds the two font-weight keywords, normal and bold, to constants; no other text has a constant,
 * so fromValue("700") throws.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fontWeight.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fontWeight">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="normal"/>
 *     &lt;enumeration value="bold"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fontWeight", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum FontWeight {

	@XmlEnumValue("normal")
	NORMAL("normal"), @XmlEnumValue("bold")
	BOLD("bold");
	private final String value;

	FontWeight(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns the first constant whose text equals v exactly: "bold" gives BOLD, while "700",
	 * "Bold" or null throw.
	 */
	public static FontWeight fromValue(String v) {
		for (FontWeight c : FontWeight.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
