/*
 * Holds a duration as the element's text plus a units attribute, with optional numeric copies in
 * milliseconds and track_duration. JAXB maps the text to value and each of the other fields to an
 * attribute.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for duration complex type: a duration as text with its units; milliseconds and
 * track_duration give it as numbers.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration", propOrder = {
    "value"
})
public class Duration {

    // The text is kept as a string and never parsed here, so its format is whatever the writer put
    // there, and reading it as a number is up to the caller.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "units")
    protected String units;
    // Long rather than long lets an absent attribute stay null instead of reading as 0. Nothing
    // here keeps these numbers in step with value and units.
    @XmlAttribute(name = "milliseconds")
    protected Long milliseconds;
    @XmlAttribute(name = "track_duration")
    protected Long trackDuration;

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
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

    /**
     * Gets the value of the milliseconds property.
     * 
     */
    public Long getMilliseconds() {
        return milliseconds;
    }

    /**
     * Sets the value of the milliseconds property.
     * 
     */
    public void setMilliseconds(Long value) {
        this.milliseconds = value;
    }

    /**
     * Gets the value of the trackDuration property.
     * 
     */
    public Long getTrackDuration() {
        return trackDuration;
    }

    /**
     * Sets the value of the trackDuration property.
     * 
     */
    public void setTrackDuration(Long value) {
        this.trackDuration = value;
    }

}
