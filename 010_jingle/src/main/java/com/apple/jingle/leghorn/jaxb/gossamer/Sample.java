package com.apple.jingle.leghorn.jaxb.gossamer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Children are written in this order: url, start_time, source_start, duration, source_duration.
 * None is required, and a null child is left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "url",
    "startTime",
    "sourceStart",
    "duration",
    "sourceDuration"
})
@XmlRootElement(name = "sample")
public class Sample {

    // There is no @XmlElement, so the element takes the field name "url"; duration below works the
    // same way.
    protected Url url;
    // start_time, source_start, duration and source_duration each hold a value and a timescale,
    // but they are distinct types and cannot be swapped for one another.
    @XmlElement(name = "start_time")
    protected StartTime startTime;
    @XmlElement(name = "source_start")
    protected SourceStart sourceStart;
    protected Duration duration;
    @XmlElement(name = "source_duration")
    protected SourceDuration sourceDuration;
    // On unmarshal the adapter trims and collapses whitespace, so " a  b " becomes "a b".
    // Marshalling writes the string unchanged, and a null pad leaves the attribute out.
    @XmlAttribute(name = "pad")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String pad;

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link Url }
     *     
     */
    public Url getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link Url }
     *     
     */
    public void setUrl(Url value) {
        this.url = value;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link StartTime }
     *     
     */
    public StartTime getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link StartTime }
     *     
     */
    public void setStartTime(StartTime value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the sourceStart property.
     * 
     * @return
     *     possible object is
     *     {@link SourceStart }
     *     
     */
    public SourceStart getSourceStart() {
        return sourceStart;
    }

    /**
     * Sets the value of the sourceStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceStart }
     *     
     */
    public void setSourceStart(SourceStart value) {
        this.sourceStart = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the sourceDuration property.
     * 
     * @return
     *     possible object is
     *     {@link SourceDuration }
     *     
     */
    public SourceDuration getSourceDuration() {
        return sourceDuration;
    }

    /**
     * Sets the value of the sourceDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceDuration }
     *     
     */
    public void setSourceDuration(SourceDuration value) {
        this.sourceDuration = value;
    }

    /**
     * Gets the value of the pad property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPad() {
        return pad;
    }

    /**
     * Sets the value of the pad property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPad(String value) {
        this.pad = value;
    }

}
