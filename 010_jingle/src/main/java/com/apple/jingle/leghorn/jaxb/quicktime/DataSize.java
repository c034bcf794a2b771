/*
 * Pairs a whole-number amount in the element text with a required units attribute; JAXB binds both
 * fields directly.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for data_size complex type: a byte count with its units.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_size", propOrder = {
    "value"
})
public class DataSize {

    // BigInteger rather than long, so sizes past 9223372036854775807 still parse without overflow;
    // unlike a primitive it is null until set or read.
    @XmlValue
    protected BigInteger value;
    // Required in the schema; the setter still accepts null, so callers set it before marshalling.
    @XmlAttribute(name = "units", required = true)
    protected String units;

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
     * Gets the value of the units property.
     * 
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     */
    public void setUnits(String value) {
        this.units = value;
    }

}
