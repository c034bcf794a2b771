package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB does not go through these getters and setters. propOrder
 * fixes the order the six child elements are written in, and every entry must match a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "video_track", propOrder = {
    "sampledDimensions",
    "storedDimensions",
    "displayDimensions",
    "frameRate",
    "fieldDominance",
    "videoStatistics"
})
public class VideoTrack
    extends Track
{

    // The three Dimensions fields share one type and differ only by element name. Each is optional
    // and stays null when its element is absent.
    @XmlElement(name = "sampled_dimensions")
    protected Dimensions sampledDimensions;
    @XmlElement(name = "stored_dimensions")
    protected Dimensions storedDimensions;
    @XmlElement(name = "display_dimensions")
    protected Dimensions displayDimensions;
    // Boxed, so a missing frame_rate element stays null instead of reading as 0.
    @XmlElement(name = "frame_rate")
    protected Float frameRate;
    // This is the only required child, and the enum is written as its string form. The setter
    // still accepts null.
    @XmlElement(name = "field_dominance", required = true)
    @XmlSchemaType(name = "string")
    protected FieldDominance fieldDominance;
    @XmlElement(name = "video_statistics")
    protected VideoStatistics videoStatistics;

    /**
     * Gets the value of the sampledDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getSampledDimensions() {
        return sampledDimensions;
    }

    /**
     * Sets the value of the sampledDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setSampledDimensions(Dimensions value) {
        this.sampledDimensions = value;
    }

    /**
     * Gets the value of the storedDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getStoredDimensions() {
        return storedDimensions;
    }

    /**
     * Sets the value of the storedDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setStoredDimensions(Dimensions value) {
        this.storedDimensions = value;
    }

    /**
     * Gets the value of the displayDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getDisplayDimensions() {
        return displayDimensions;
    }

    /**
     * Sets the value of the displayDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setDisplayDimensions(Dimensions value) {
        this.displayDimensions = value;
    }

    /**
     * Gets the value of the frameRate property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getFrameRate() {
        return frameRate;
    }

    /**
     * Sets the value of the frameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setFrameRate(Float value) {
        this.frameRate = value;
    }

    /**
     * Gets the value of the fieldDominance property.
     * 
     * @return
     *     possible object is
     *     {@link FieldDominance }
     *     
     */
    public FieldDominance getFieldDominance() {
        return fieldDominance;
    }

    /**
     * Sets the value of the fieldDominance property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldDominance }
     *     
     */
    public void setFieldDominance(FieldDominance value) {
        this.fieldDominance = value;
    }

    /**
     * Gets the value of the videoStatistics property.
     * 
     * @return
     *     possible object is
     *     {@link VideoStatistics }
     *     
     */
    public VideoStatistics getVideoStatistics() {
        return videoStatistics;
    }

    /**
     * Sets the value of the videoStatistics property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoStatistics }
     *     
     */
    public void setVideoStatistics(VideoStatistics value) {
        this.videoStatistics = value;
    }

}
