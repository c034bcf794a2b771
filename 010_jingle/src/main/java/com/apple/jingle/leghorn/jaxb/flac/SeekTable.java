package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * points is bound by its field name. As a primitive, a missing element reads as 0 and is always
 * written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeekTable", propOrder = {
    "points"
})
public class SeekTable {

    protected int points;

    /**
     * Gets the value of the points property.
     * 
     */
    public int getPoints() {
        return points;
    }

    /**
     * Sets the value of the points property.
     * 
     */
    public void setPoints(int value) {
        this.points = value;
    }

}
