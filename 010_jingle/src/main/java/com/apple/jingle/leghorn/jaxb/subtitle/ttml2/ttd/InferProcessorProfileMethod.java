package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inferProcessorProfileMethod.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="inferProcessorProfileMethod">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="loose"/>
 *     &lt;enumeration value="strict"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "inferProcessorProfileMethod", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum InferProcessorProfileMethod {

	/**
	 * "loose" and "strict" are the only accepted spellings. The annotation and constructor value
	 * must stay identical for fromValue to agree with binding.
	 */
	@XmlEnumValue("loose")
	LOOSE("loose"), @XmlEnumValue("strict")
	STRICT("strict");
	private final String value;

	InferProcessorProfileMethod(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact. "strict" gives STRICT, while "Strict", "STRICT" or null throws
	 * IllegalArgumentException carrying the input.
	 */
	public static InferProcessorProfileMethod fromValue(String v) {
		for (InferProcessorProfileMethod c : InferProcessorProfileMethod
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
