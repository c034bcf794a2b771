/*
 * Binds the seven writing-mode keywords to constants whose names are the keywords in upper case.
 * JAXB can read and write them, and other code can convert with value() and fromValue().
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for writingMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="writingMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="lrtb"/>
 *     &lt;enumeration value="rltb"/>
 *     &lt;enumeration value="tbrl"/>
 *     &lt;enumeration value="tblr"/>
 *     &lt;enumeration value="lr"/>
 *     &lt;enumeration value="rl"/>
 *     &lt;enumeration value="tb"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "writingMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum WritingMode {

	@XmlEnumValue("lrtb")
	LRTB("lrtb"), @XmlEnumValue("rltb")
	RLTB("rltb"), @XmlEnumValue("tbrl")
	TBRL("tbrl"), @XmlEnumValue("tblr")
	TBLR("tblr"), @XmlEnumValue("lr")
	LR("lr"), @XmlEnumValue("rl")
	RL("rl"), @XmlEnumValue("tb")
	TB("tb");
	private final String value;

	WritingMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Compares whole strings, so a short keyword never matches a longer one by prefix: "tb"
	 * returns TB and "tbrl" returns TBRL. "TB" or null throw IllegalArgumentException.
	 */
	public static WritingMode fromValue(String v) {
		for (WritingMode c : WritingMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
