package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for areaRectangle.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="areaRectangle">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="border"/>
 *     &lt;enumeration value="padding"/>
 *     &lt;enumeration value="content"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "areaRectangle", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum AreaRectangle {

	/**
	 * The annotation text and the constructor argument must stay identical, because fromValue only
	 * sees the constructor value.
	 */
	@XmlEnumValue("border")
	BORDER("border"), @XmlEnumValue("padding")
	PADDING("padding"), @XmlEnumValue("content")
	CONTENT("content");
	private final String value;

	AreaRectangle(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Unknown text, other casing or null falls through the loop and throws
	 * IllegalArgumentException carrying the input. "padding" maps to PADDING.
	 */
	public static AreaRectangle fromValue(String v) {
		for (AreaRectangle c : AreaRectangle.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
