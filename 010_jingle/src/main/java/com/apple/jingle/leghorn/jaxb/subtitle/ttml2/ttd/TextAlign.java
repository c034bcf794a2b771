/*
 * Binds the six text-alignment keywords to constants. JAXB maps them via @XmlEnumValue, and
 * value() and fromValue() map them via the value field; the two mappings must agree.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for textAlign.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="textAlign">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="left"/>
 *     &lt;enumeration value="center"/>
 *     &lt;enumeration value="right"/>
 *     &lt;enumeration value="start"/>
 *     &lt;enumeration value="end"/>
 *     &lt;enumeration value="justify"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "textAlign", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TextAlign {

	@XmlEnumValue("left")
	LEFT("left"), @XmlEnumValue("center")
	CENTER("center"), @XmlEnumValue("right")
	RIGHT("right"), @XmlEnumValue("start")
	START("start"), @XmlEnumValue("end")
	END("end"), @XmlEnumValue("justify")
	JUSTIFY("justify");
	/**
	 * Stored lowercase text, which value() returns unchanged.
	 */
	private final String value;

	TextAlign(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear scan with exact equals: "justify" returns JUSTIFY, while "Justify", an empty string
	 * or null reach the throw.
	 */
	public static TextAlign fromValue(String v) {
		for (TextAlign c : TextAlign.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
