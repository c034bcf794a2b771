package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AudioObjectDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioObjectDs", propOrder = {
    "startTime",
    "duration"
})
public class AudioObjectDs
    extends ADMNamedObjectDs
{

    // Child elements here, not attributes as in ADMSummaryObjectDs. Superclass properties are
    // marshalled before these two.
    @XmlElement(required = true)
    protected String startTime;
    // Raw text; nothing checks that it parses as a time, or that start plus duration stays within
    // ADMDataDs.durationTotal.
    @XmlElement(required = true)
    protected String duration;

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

}
