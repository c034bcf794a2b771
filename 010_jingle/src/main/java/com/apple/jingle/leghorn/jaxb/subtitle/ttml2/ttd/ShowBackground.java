/*
 * Two-constant binding for the showBackground keywords always and whenActive. JAXB uses it through
 * the annotations, and other code converts by hand through value() and fromValue().
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for showBackground.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="showBackground">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="always"/>
 *     &lt;enumeration value="whenActive"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "showBackground", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ShowBackground {

	@XmlEnumValue("always")
	ALWAYS("always"), @XmlEnumValue("whenActive")
	WHEN_ACTIVE("whenActive");
	private final String value;

	ShowBackground(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Compares v with each stored text exactly: "whenActive" returns WHEN_ACTIVE, while
	 * "whenactive" or null throws IllegalArgumentException.
	 */
	public static ShowBackground fromValue(String v) {
		for (ShowBackground c : ShowBackground.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
