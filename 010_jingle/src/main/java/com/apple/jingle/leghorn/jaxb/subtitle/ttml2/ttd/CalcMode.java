package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for calcMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="calcMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="discrete"/>
 *     &lt;enumeration value="linear"/>
 *     &lt;enumeration value="paced"/>
 *     &lt;enumeration value="spline"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "calcMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum CalcMode {

	/**
	 * The string passed to each constructor must match its XmlEnumValue, because fromValue
	 * compares against that field.
	 */
	@XmlEnumValue("discrete")
	DISCRETE("discrete"), @XmlEnumValue("linear")
	LINEAR("linear"), @XmlEnumValue("paced")
	PACED("paced"), @XmlEnumValue("spline")
	SPLINE("spline");
	private final String value;

	CalcMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This scans all four constants. Anything not exactly equal, including null or "Linear",
	 * throws IllegalArgumentException with the input as message.
	 */
	public static CalcMode fromValue(String v) {
		for (CalcMode c : CalcMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
