/*
 * Maps the three drop-mode strings of the datatype namespace to constants in both directions. JAXB
 * uses the @XmlEnumValue names when reading and writing XML, and value() and fromValue() give the
 * same mapping to Java callers.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dropMode.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="dropMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="dropNTSC"/>
 *     &lt;enumeration value="dropPAL"/>
 *     &lt;enumeration value="nonDrop"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "dropMode", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum DropMode {

	@XmlEnumValue("dropNTSC")
	DROP_NTSC("dropNTSC"), @XmlEnumValue("dropPAL")
	DROP_PAL("dropPAL"), @XmlEnumValue("nonDrop")
	NON_DROP("nonDrop");
	private final String value;

	DropMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive exact match: fromValue("dropPAL") returns DROP_PAL, while "droppal",
	 * null or any other string reaches the throw with that string as the message.
	 */
	public static DropMode fromValue(String v) {
		for (DropMode c : DropMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
