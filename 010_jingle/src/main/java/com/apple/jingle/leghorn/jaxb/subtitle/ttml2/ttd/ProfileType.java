package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     fmt:profileType
 *     Defines the set of profile types.
 *   
 * 
 * <p>Java class for profileType.
 * 
 */
@XmlType(name="profileType", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum ProfileType {


    /**
     *                 The profile type "content" signifies that the profile refers to a document composed according to a content profile.
     *               
     * 
     */
    @XmlEnumValue("content")
    CONTENT("content"),

    /**
     *                 The profile type "processor" signifies that the profile refers to a processor profile.
     *               
     * 
     */
    @XmlEnumValue("processor")
    PROCESSOR("processor");
    private final String value;

    ProfileType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps XML text back to a constant by exact, case-sensitive match on the stored string, so
     * "Content" or " content" is rejected.
     */
    public static ProfileType fromValue(String v) {
        for (ProfileType c: ProfileType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unmatched text ends here, null included, because equals is called on the constant's
        // value and not on the argument.
        throw new IllegalArgumentException(v);
    }

}
