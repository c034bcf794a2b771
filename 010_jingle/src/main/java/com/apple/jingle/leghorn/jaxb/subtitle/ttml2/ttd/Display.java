package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for display.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="display">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="auto"/>
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="inlineBlock"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "display", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Display {

	/**
	 * "inlineBlock" is camel-cased in XML and maps to INLINE_BLOCK. Keep each annotation equal to
	 * its constructor argument.
	 */
	@XmlEnumValue("auto")
	AUTO("auto"), @XmlEnumValue("none")
	NONE("none"), @XmlEnumValue("inlineBlock")
	INLINE_BLOCK("inlineBlock");
	private final String value;

	Display(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is case-sensitive, so "inlineblock" or null falls through and throws
	 * IllegalArgumentException carrying the input.
	 */
	public static Display fromValue(String v) {
		for (Display c : Display.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
