package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for fontKerning.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="fontKerning">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="normal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "fontKerning", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum FontKerning {

	/**
	 * The annotation text and the constructor argument must stay equal, because fromValue reads
	 * only the constructor value.
	 */
	@XmlEnumValue("none")
	NONE("none"), @XmlEnumValue("normal")
	NORMAL("normal");
	private final String value;

	FontKerning(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Unmatched or null input throws IllegalArgumentException rather than returning null, so
	 * callers passing arbitrary text must catch it.
	 */
	public static FontKerning fromValue(String v) {
		for (FontKerning c : FontKerning.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
