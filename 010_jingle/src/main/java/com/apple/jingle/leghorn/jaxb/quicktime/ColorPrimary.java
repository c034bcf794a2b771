/*
 * Holds a pair of coordinates as two required child elements, x before y as propOrder fixes, each
 * read and written by JAXB straight into its field.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ColorPrimary complex type: the x and y chromaticity of one primary.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorPrimary", propOrder = {
    "x",
    "y"
})
public class ColorPrimary {

    // BigInteger holds any whole number without overflow; nonNegativeInteger shapes only the
    // schema type, and setX does not reject a negative value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger x;
    // Same binding as x; both stay null until set or unmarshalled.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger y;

    /**
     * Gets the value of the x property.
     * 
     */
    public BigInteger getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     */
    public void setX(BigInteger value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     */
    public BigInteger getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     */
    public void setY(BigInteger value) {
        this.y = value;
    }

}
