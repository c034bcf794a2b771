/*
 * Binds the four display alignment spellings to constants. The displayAlign field of
 * StyleAttributes has this type, so JAXB converts that attribute through the @XmlEnumValue names.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for displayAlign.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="displayAlign">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="before"/>
 *     &lt;enumeration value="center"/>
 *     &lt;enumeration value="after"/>
 *     &lt;enumeration value="justify"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "displayAlign", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum DisplayAlign {

	@XmlEnumValue("before")
	BEFORE("before"), @XmlEnumValue("center")
	CENTER("center"), @XmlEnumValue("after")
	AFTER("after"), @XmlEnumValue("justify")
	JUSTIFY("justify");
	/**
	 * Holds the exact XML spelling that value() returns and that fromValue compares against.
	 */
	private final String value;

	DisplayAlign(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Checks constants in declaration order. fromValue("justify") returns JUSTIFY, while an
	 * unmatched string such as "Center" throws IllegalArgumentException.
	 */
	public static DisplayAlign fromValue(String v) {
		for (DisplayAlign c : DisplayAlign.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
