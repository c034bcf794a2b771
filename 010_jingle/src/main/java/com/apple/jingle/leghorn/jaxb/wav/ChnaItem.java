package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChnaItem complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChnaItem", propOrder = {
    "trackNum",
    "trackUID",
    "trackFormat",
    "packFormat"
})
public class ChnaItem {

    // A primitive int, 0 when absent. Nothing checks it against ChannelAllocation.trackCount or
    // for duplicates among items in the same list.
    protected int trackNum;
    // trackUID, trackFormat and packFormat are plain strings. Their format is not checked, and
    // this class does not resolve them to the objects they identify.
    @XmlElement(required = true)
    protected String trackUID;
    @XmlElement(required = true)
    protected String trackFormat;
    @XmlElement(required = true)
    protected String packFormat;

    /**
     * Gets the value of the trackNum property.
     * 
     */
    public int getTrackNum() {
        return trackNum;
    }

    /**
     * Sets the value of the trackNum property.
     * 
     */
    public void setTrackNum(int value) {
        // Stored as given; 0 and negative values are accepted.
        this.trackNum = value;
    }

    /**
     * Gets the value of the trackUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrackUID() {
        return trackUID;
    }

    /**
     * Sets the value of the trackUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrackUID(String value) {
        this.trackUID = value;
    }

    /**
     * Gets the value of the trackFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrackFormat() {
        return trackFormat;
    }

    /**
     * Sets the value of the trackFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrackFormat(String value) {
        this.trackFormat = value;
    }

    /**
     * Gets the value of the packFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackFormat() {
        return packFormat;
    }

    /**
     * Sets the value of the packFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackFormat(String value) {
        this.packFormat = value;
    }

}
