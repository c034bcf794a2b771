package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fontSelectionStrategy.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fontSelectionStrategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="auto"/>
 *     &lt;enumeration value="character"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fontSelectionStrategy", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum FontSelectionStrategy {

	/**
	 * The XML spellings are the lower-case forms "auto" and "character". Each annotation must
	 * equal its constructor argument.
	 */
	@XmlEnumValue("auto")
	AUTO("auto"), @XmlEnumValue("character")
	CHARACTER("character");
	private final String value;

	FontSelectionStrategy(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Throws IllegalArgumentException with the input as message for anything else, including null
	 * and "AUTO".
	 */
	public static FontSelectionStrategy fromValue(String v) {
		for (FontSelectionStrategy c : FontSelectionStrategy.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
