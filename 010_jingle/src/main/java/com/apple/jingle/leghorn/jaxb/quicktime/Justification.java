/*
 * Carries a justification as two integer attributes, horizontal and vertical, on an element with
 * no content; the accessors only read and assign the fields.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for justification complex type: text justification of a subtitle sample
 * description.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "justification")
public class Justification {

    /**
     * required = true marks the attribute in the schema, but unmarshalling without a schema does
     * not enforce it, so a missing attribute leaves null. Values are stored with no range check.
     */
    @XmlAttribute(name = "horizontal", required = true)
    protected BigInteger horizontal;
    @XmlAttribute(name = "vertical", required = true)
    protected BigInteger vertical;

    /**
     * Gets the value of the horizontal property.
     * 
     */
    public BigInteger getHorizontal() {
        return horizontal;
    }

    /**
     * Sets the value of the horizontal property.
     * 
     */
    public void setHorizontal(BigInteger value) {
        this.horizontal = value;
    }

    /**
     * Gets the value of the vertical property.
     * 
     */
    public BigInteger getVertical() {
        return vertical;
    }

    /**
     * Sets the value of the vertical property.
     * 
     */
    public void setVertical(BigInteger value) {
        this.vertical = value;
    }

}
