package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inferProcessorProfileSource.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="inferProcessorProfileSource">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="combined"/>
 *     &lt;enumeration value="first"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "inferProcessorProfileSource", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum InferProcessorProfileSource {

	/**
	 * Each XmlEnumValue must equal its constructor string, since fromValue compares only the
	 * stored value.
	 */
	@XmlEnumValue("combined")
	COMBINED("combined"), @XmlEnumValue("first")
	FIRST("first");
	private final String value;

	InferProcessorProfileSource(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns COMBINED for "combined". Any other casing, unknown text or null ends the loop and
	 * throws IllegalArgumentException.
	 */
	public static InferProcessorProfileSource fromValue(String v) {
		for (InferProcessorProfileSource c : InferProcessorProfileSource
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
