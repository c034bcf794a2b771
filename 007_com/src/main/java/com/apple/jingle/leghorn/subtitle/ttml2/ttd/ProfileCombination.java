package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for profileCombination.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="profileCombination">
 *   &lt;restriction>
 *     &lt;enumeration value="mostRestrictive"/>
 *     &lt;enumeration value="leastRestrictive"/>
 *     &lt;enumeration value="replace"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "profileCombination", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ProfileCombination {

    @XmlEnumValue("mostRestrictive")
    MOST_RESTRICTIVE("mostRestrictive"),
    @XmlEnumValue("leastRestrictive")
    LEAST_RESTRICTIVE("leastRestrictive"),
    @XmlEnumValue("replace")
    REPLACE("replace");
    /**
     * Literals are camelCase; MOST_RESTRICTIVE is "mostRestrictive". Use value() rather than
     * name() when emitting XML.
     */
    private final String value;

    ProfileCombination(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * "leastRestrictive" gives LEAST_RESTRICTIVE. "leastrestrictive" or "LEAST_RESTRICTIVE"
     * throws, because the comparison is case-sensitive and against the literal only.
     */
    public static ProfileCombination fromValue(String v) {
        for (ProfileCombination c: ProfileCombination.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
