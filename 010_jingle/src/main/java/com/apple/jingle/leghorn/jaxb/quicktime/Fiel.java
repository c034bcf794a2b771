/*
 * Holds the field count and field ordering of a video sample description as two integer child
 * elements, written as field_count and then field_ordering.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for fiel complex type: field count and ordering of a video sample description.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fiel", propOrder = {
    "fieldCount",
    "fieldOrdering"
})
public class Fiel {

    // Both are primitive ints, so each is always marshalled and a missing element reads as 0. The
    // codes are kept as raw numbers, with no enum or range check.
    @XmlElement(name = "field_count")
    protected int fieldCount;
    @XmlElement(name = "field_ordering")
    protected int fieldOrdering;

    /**
     * Gets the value of the fieldCount property.
     * 
     */
    public int getFieldCount() {
        return fieldCount;
    }

    /**
     * Sets the value of the fieldCount property.
     * 
     */
    public void setFieldCount(int value) {
        this.fieldCount = value;
    }

    /**
     * Gets the value of the fieldOrdering property.
     * 
     */
    public int getFieldOrdering() {
        return fieldOrdering;
    }

    /**
     * Sets the value of the fieldOrdering property.
     * 
     */
    public void setFieldOrdering(int value) {
        this.fieldOrdering = value;
    }

}
