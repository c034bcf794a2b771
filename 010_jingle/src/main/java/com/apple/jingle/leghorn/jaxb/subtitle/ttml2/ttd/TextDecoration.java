/*
 * Gives one constant to each of the seven text-decoration keywords, including the negating forms
 * noUnderline, noLineThrough and noOverline. JAXB maps them through @XmlEnumValue, and value() and
 * fromValue() map them through the value field.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for textDecoration.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="textDecoration">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="underline"/>
 *     &lt;enumeration value="noUnderline"/>
 *     &lt;enumeration value="lineThrough"/>
 *     &lt;enumeration value="noLineThrough"/>
 *     &lt;enumeration value="overline"/>
 *     &lt;enumeration value="noOverline"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "textDecoration", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum TextDecoration {

	@XmlEnumValue("none")
	NONE("none"), @XmlEnumValue("underline")
	UNDERLINE("underline"), @XmlEnumValue("noUnderline")
	NO_UNDERLINE("noUnderline"), @XmlEnumValue("lineThrough")
	LINE_THROUGH("lineThrough"), @XmlEnumValue("noLineThrough")
	NO_LINE_THROUGH("noLineThrough"), @XmlEnumValue("overline")
	OVERLINE("overline"), @XmlEnumValue("noOverline")
	NO_OVERLINE("noOverline");
	private final String value;

	TextDecoration(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the whole string against one keyword at a time. So "underline" returns UNDERLINE,
	 * but "underline overline" matches nothing and throws IllegalArgumentException, as does null.
	 */
	public static TextDecoration fromValue(String v) {
		for (TextDecoration c : TextDecoration.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
