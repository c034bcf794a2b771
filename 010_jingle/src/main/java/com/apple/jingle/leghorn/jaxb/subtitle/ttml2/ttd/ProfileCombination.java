package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for profileCombination.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="profileCombination">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="mostRestrictive"/>
 *     &lt;enumeration value="leastRestrictive"/>
 *     &lt;enumeration value="replace"/>
 *     &lt;enumeration value="ignore"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "profileCombination", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ProfileCombination {

	/**
	 * Camel-cased XML spellings map to underscored names, for example "mostRestrictive" to
	 * MOST_RESTRICTIVE. TimedText uses these for both profile combination attributes.
	 */
	@XmlEnumValue("mostRestrictive")
	MOST_RESTRICTIVE("mostRestrictive"), @XmlEnumValue("leastRestrictive")
	LEAST_RESTRICTIVE("leastRestrictive"), @XmlEnumValue("replace")
	REPLACE("replace"), @XmlEnumValue("ignore")
	IGNORE("ignore");
	private final String value;

	ProfileCombination(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Only exact XML spellings match. "MOST_RESTRICTIVE", "mostrestrictive" or null throws
	 * IllegalArgumentException with the input as message.
	 */
	public static ProfileCombination fromValue(String v) {
		for (ProfileCombination c : ProfileCombination.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
