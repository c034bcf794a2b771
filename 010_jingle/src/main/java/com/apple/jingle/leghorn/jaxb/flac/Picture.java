package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order, with the wildcard last. The schema requires mime_type
 * and utf_description, but they can be null in memory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Picture", propOrder = {
    "mimeType",
    "utfDescription",
    "widthInPixels",
    "heightInPixels",
    "colorDepth",
    "numberOfColors",
    "any"
})
public class Picture {

    @XmlElement(name = "mime_type", required = true)
    protected String mimeType;
    @XmlElement(name = "utf_description", required = true)
    protected String utfDescription;
    // The four dimension fields are primitive ints, so a missing element reads as 0 and all four
    // are always written; 0 cannot mean absent. No range checks apply.
    @XmlElement(name = "width_in_pixels")
    protected int widthInPixels;
    @XmlElement(name = "height_in_pixels")
    protected int heightInPixels;
    @XmlElement(name = "color_depth")
    protected int colorDepth;
    @XmlElement(name = "number_of_colors")
    protected int numberOfColors;
    // This is a lax wildcard that holds one trailing element. It is a JAXB object if the context
    // knows the element's name, otherwise a DOM Element, and null when none is present.
    @XmlAnyElement(lax = true)
    protected Object any;

    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Gets the value of the utfDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUtfDescription() {
        return utfDescription;
    }

    /**
     * Sets the value of the utfDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUtfDescription(String value) {
        this.utfDescription = value;
    }

    /**
     * Gets the value of the widthInPixels property.
     * 
     */
    public int getWidthInPixels() {
        return widthInPixels;
    }

    /**
     * Sets the value of the widthInPixels property.
     * 
     */
    public void setWidthInPixels(int value) {
        this.widthInPixels = value;
    }

    /**
     * Gets the value of the heightInPixels property.
     * 
     */
    public int getHeightInPixels() {
        return heightInPixels;
    }

    /**
     * Sets the value of the heightInPixels property.
     * 
     */
    public void setHeightInPixels(int value) {
        this.heightInPixels = value;
    }

    /**
     * Gets the value of the colorDepth property.
     * 
     */
    public int getColorDepth() {
        return colorDepth;
    }

    /**
     * Sets the value of the colorDepth property.
     * 
     */
    public void setColorDepth(int value) {
        this.colorDepth = value;
    }

    /**
     * Gets the value of the numberOfColors property.
     * 
     */
    public int getNumberOfColors() {
        return numberOfColors;
    }

    /**
     * Sets the value of the numberOfColors property.
     * 
     */
    public void setNumberOfColors(int value) {
        this.numberOfColors = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getAny() {
        // Callers must check the runtime type, since the value may be a bound object or an
        // org.w3c.dom.Element.
        return any;
    }

    /**
     * Sets the value of the any property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setAny(Object value) {
        this.any = value;
    }

}
