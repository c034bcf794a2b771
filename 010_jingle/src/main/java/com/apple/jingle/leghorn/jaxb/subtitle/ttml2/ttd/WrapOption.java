/*
 * Maps the wrapOption keywords wrap and noWrap to constants. JAXB converts through @XmlEnumValue,
 * and value() and fromValue() convert through the value field.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for wrapOption.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="wrapOption">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="wrap"/>
 *     &lt;enumeration value="noWrap"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "wrapOption", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum WrapOption {

	@XmlEnumValue("wrap")
	WRAP("wrap"), @XmlEnumValue("noWrap")
	NO_WRAP("noWrap");
	/**
	 * Camel-case text: "noWrap" for NO_WRAP.
	 */
	private final String value;

	WrapOption(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Case-sensitive: "noWrap" returns NO_WRAP, while "nowrap" and null fall through to the throw.
	 */
	public static WrapOption fromValue(String v) {
		for (WrapOption c : WrapOption.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
