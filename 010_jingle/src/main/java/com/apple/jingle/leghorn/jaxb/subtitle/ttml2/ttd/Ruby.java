/*
 * Lists the seven ruby roles, from none through delimiter, as constants bound to their camel-case
 * XML text. JAXB converts with the annotations, while value() and fromValue() let other code
 * convert without it by using the value field.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ruby.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ruby">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="none"/>
 *     &lt;enumeration value="container"/>
 *     &lt;enumeration value="base"/>
 *     &lt;enumeration value="baseContainer"/>
 *     &lt;enumeration value="text"/>
 *     &lt;enumeration value="textContainer"/>
 *     &lt;enumeration value="delimiter"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ruby", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Ruby {

	@XmlEnumValue("none")
	NONE("none"), @XmlEnumValue("container")
	CONTAINER("container"), @XmlEnumValue("base")
	BASE("base"), @XmlEnumValue("baseContainer")
	BASE_CONTAINER("baseContainer"), @XmlEnumValue("text")
	TEXT("text"), @XmlEnumValue("textContainer")
	TEXT_CONTAINER("textContainer"), @XmlEnumValue("delimiter")
	DELIMITER("delimiter");
	/**
	 * Camel-case text such as "baseContainer", which the constant names spell as BASE_CONTAINER;
	 * the two forms are not interchangeable in fromValue.
	 */
	private final String value;

	Ruby(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Walks all seven constants in declaration order. fromValue("textContainer") returns
	 * TEXT_CONTAINER, whereas fromValue("TEXT_CONTAINER") throws, because the comparison is
	 * against the value field and not the constant name.
	 */
	public static Ruby fromValue(String v) {
		for (Ruby c : Ruby.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
