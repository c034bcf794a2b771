package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All four values are primitive floats, so a missing element reads as 0 and every element is
 * always written. A zero offset cannot be told apart from an absent one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clap", propOrder = {
    "aperatureWidth",
    "aperatureHeight",
    "horizontalOffset",
    "verticalOffset"
})
public class Clap {

    // The element names keep the spelling "aperature". Changing the annotation changes the XML
    // that is read and written.
    @XmlElement(name = "aperature_width")
    protected float aperatureWidth;
    @XmlElement(name = "aperature_height")
    protected float aperatureHeight;
    @XmlElement(name = "horizontal_offset")
    protected float horizontalOffset;
    @XmlElement(name = "vertical_offset")
    protected float verticalOffset;

    /**
     * Gets the value of the aperatureWidth property.
     * 
     */
    public float getAperatureWidth() {
        return aperatureWidth;
    }

    /**
     * Sets the value of the aperatureWidth property.
     * 
     */
    public void setAperatureWidth(float value) {
        this.aperatureWidth = value;
    }

    /**
     * Gets the value of the aperatureHeight property.
     * 
     */
    public float getAperatureHeight() {
        return aperatureHeight;
    }

    /**
     * Sets the value of the aperatureHeight property.
     * 
     */
    public void setAperatureHeight(float value) {
        this.aperatureHeight = value;
    }

    /**
     * Gets the value of the horizontalOffset property.
     * 
     */
    public float getHorizontalOffset() {
        return horizontalOffset;
    }

    /**
     * Sets the value of the horizontalOffset property.
     * 
     */
    public void setHorizontalOffset(float value) {
        this.horizontalOffset = value;
    }

    /**
     * Gets the value of the verticalOffset property.
     * 
     */
    public float getVerticalOffset() {
        return verticalOffset;
    }

    /**
     * Sets the value of the verticalOffset property.
     * 
     */
    public void setVerticalOffset(float value) {
        this.verticalOffset = value;
    }

}
