/*
 * Pairs integer text content with a string attribute on one element. Nothing here resolves the id
 * to a track or checks the type against a list.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for trackReference complex type: the id of a referenced track; type is the
 * reference type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trackReference", propOrder = {
    "value"
})
public class TrackReference {

    // The text is parsed as BigInteger, so ids of any size fit without overflow.
    @XmlValue
    protected BigInteger value;
    // required is enforced only when a schema validates the input; otherwise a missing type
    // attribute leaves null.
    @XmlAttribute(name = "type", required = true)
    protected String type;

    /**
     * Gets the value of the value property.
     * 
     */
    public BigInteger getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(BigInteger value) {
        this.value = value;
    }

    /**
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

}
