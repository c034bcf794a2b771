package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for profileEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="profileEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="M"/>
 *     &lt;enumeration value="LC"/>
 *     &lt;enumeration value="SSR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "profileEnum")
@XmlEnum
public enum ProfileEnum {

    M,
    LC,
    SSR;

    /**
     * The XML value is exactly the constant's name, matching the schema enumeration strings.
     */
    public String value() {
        return name();
    }

    /**
     * Lookup is exact and case-sensitive. Strings outside M, LC and SSR throw
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ProfileEnum fromValue(String v) {
        return valueOf(v);
    }

}
