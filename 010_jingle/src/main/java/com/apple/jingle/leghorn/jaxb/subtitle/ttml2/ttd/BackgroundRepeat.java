package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for backgroundRepeat.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="backgroundRepeat">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="noRepeat"/>
 *     &lt;enumeration value="repeat"/>
 *     &lt;enumeration value="repeatX"/>
 *     &lt;enumeration value="repeatY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "backgroundRepeat", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum BackgroundRepeat {

	/**
	 * Constant names differ from the XML spelling, so "noRepeat" binds to NO_REPEAT and
	 * valueOf("noRepeat") would fail.
	 */
	@XmlEnumValue("noRepeat")
	NO_REPEAT("noRepeat"), @XmlEnumValue("repeat")
	REPEAT("repeat"), @XmlEnumValue("repeatX")
	REPEAT_X("repeatX"), @XmlEnumValue("repeatY")
	REPEAT_Y("repeatY");
	private final String value;

	BackgroundRepeat(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only the XML spelling matches. fromValue("repeatX") returns REPEAT_X, while "REPEAT_X",
	 * "repeatx" or null throws IllegalArgumentException.
	 */
	public static BackgroundRepeat fromValue(String v) {
		for (BackgroundRepeat c : BackgroundRepeat.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
