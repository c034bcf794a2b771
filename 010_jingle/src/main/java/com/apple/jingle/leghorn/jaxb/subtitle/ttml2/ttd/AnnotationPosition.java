package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for annotationPosition.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="annotationPosition">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="before"/>
 *     &lt;enumeration value="after"/>
 *     &lt;enumeration value="outside"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "annotationPosition", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum AnnotationPosition {

	/**
	 * Each XmlEnumValue must equal the string passed to its constructor, since fromValue matches
	 * on the constructor value.
	 */
	@XmlEnumValue("before")
	BEFORE("before"), @XmlEnumValue("after")
	AFTER("after"), @XmlEnumValue("outside")
	OUTSIDE("outside");
	private final String value;

	AnnotationPosition(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive. "before" gives BEFORE, while "BEFORE" or null throws
	 * IllegalArgumentException.
	 */
	public static AnnotationPosition fromValue(String v) {
		for (AnnotationPosition c : AnnotationPosition.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
