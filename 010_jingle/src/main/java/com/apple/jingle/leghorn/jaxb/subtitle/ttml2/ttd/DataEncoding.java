package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dataEncoding.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="dataEncoding">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="base16"/>
 *     &lt;enumeration value="base32"/>
 *     &lt;enumeration value="base32hex"/>
 *     &lt;enumeration value="base64"/>
 *     &lt;enumeration value="base64url"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dataEncoding", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum DataEncoding {

	/**
	 * Underscored names differ from the XML spellings: "base32hex" binds to BASE_32_HEX and
	 * "base64url" to BASE_64_URL. Use value(), not name(), for the XML form.
	 */
	@XmlEnumValue("base16")
	BASE_16("base16"), @XmlEnumValue("base32")
	BASE_32("base32"), @XmlEnumValue("base32hex")
	BASE_32_HEX("base32hex"), @XmlEnumValue("base64")
	BASE_64("base64"), @XmlEnumValue("base64url")
	BASE_64_URL("base64url");
	private final String value;

	DataEncoding(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is on the whole string, so "base32" never selects BASE_32_HEX. "BASE64" or null
	 * throws IllegalArgumentException.
	 */
	public static DataEncoding fromValue(String v) {
		for (DataEncoding c : DataEncoding.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
