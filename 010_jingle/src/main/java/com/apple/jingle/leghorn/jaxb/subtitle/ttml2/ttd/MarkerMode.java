/*
 * Turns the two marker-mode strings into constants and back. JAXB takes the mapping from
 * @XmlEnumValue, and value() and fromValue() repeat it from the value field.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for markerMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="markerMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="continuous"/>
 *     &lt;enumeration value="discontinuous"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "markerMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum MarkerMode {

	@XmlEnumValue("continuous")
	CONTINUOUS("continuous"), @XmlEnumValue("discontinuous")
	DISCONTINUOUS("discontinuous");
	/**
	 * The string form that is written and matched; keep it identical to the annotation.
	 */
	private final String value;

	MarkerMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive lookup over both constants: "discontinuous" returns DISCONTINUOUS, and
	 * any other input, null included, ends in the exception carrying v as its message.
	 */
	public static MarkerMode fromValue(String v) {
		for (MarkerMode c : MarkerMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
