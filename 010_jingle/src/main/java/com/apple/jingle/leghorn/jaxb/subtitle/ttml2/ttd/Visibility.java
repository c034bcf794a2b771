/*
 * Two-value binding for visible and hidden. JAXB uses it through the annotations, and other code
 * uses it through value() and fromValue().
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for visibility.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="visibility">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="visible"/>
 *     &lt;enumeration value="hidden"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "visibility", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Visibility {

	@XmlEnumValue("visible")
	VISIBLE("visible"), @XmlEnumValue("hidden")
	HIDDEN("hidden");
	private final String value;

	Visibility(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact comparison: "hidden" returns HIDDEN, while "Hidden", "" or null throw
	 * IllegalArgumentException.
	 */
	public static Visibility fromValue(String v) {
		for (Visibility c : Visibility.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
