package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fill.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fill">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="freeze"/>
 *     &lt;enumeration value="remove"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fill", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Fill {

	/**
	 * Only two spellings are accepted. Each annotation must match the constructor argument that
	 * fromValue compares.
	 */
	@XmlEnumValue("freeze")
	FREEZE("freeze"), @XmlEnumValue("remove")
	REMOVE("remove");
	private final String value;

	Fill(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns FREEZE for "freeze". "Freeze" or null throws IllegalArgumentException rather than
	 * returning null.
	 */
	public static Fill fromValue(String v) {
		for (Fill c : Fill.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
