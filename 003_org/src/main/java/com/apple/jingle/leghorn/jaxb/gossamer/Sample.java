package com.apple.jingle.leghorn.jaxb.gossamer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="url" type="{}url" minOccurs="0"/>
 *         &lt;element name="start_time" type="{}start_time" minOccurs="0"/>
 *         &lt;element name="source_start" type="{}source_start" minOccurs="0"/>
 *         &lt;element name="duration" type="{}duration" minOccurs="0"/>
 *         &lt;element name="source_duration" type="{}source_duration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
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

    // All five children are optional, and null leaves an element out. propOrder lists field names
    // rather than element names ("startTime", not "start_time"), and it fixes the output order
    // whatever order setters are called in.
    protected Url url;
    // XmlElement decouples the field name from the snake_case element name. url and duration have
    // no such annotation, so renaming those fields changes the XML element names.
    @XmlElement(name = "start_time")
    protected StartTime startTime;
    @XmlElement(name = "source_start")
    protected SourceStart sourceStart;
    protected Duration duration;
    // A null here and a missing source_duration element in the input are indistinguishable after
    // reading.
    @XmlElement(name = "source_duration")
    protected SourceDuration sourceDuration;

    /**
     * Gets the value of the url property.
     *
     * @return possible object is
     * {@link Url }
     */
    public Url getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value allowed object is
     *              {@link Url }
     */
    public void setUrl(Url value) {
        this.url = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is
     * {@link StartTime }
     */
    public StartTime getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is
     *              {@link StartTime }
     */
    public void setStartTime(StartTime value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the sourceStart property.
     *
     * @return possible object is
     * {@link SourceStart }
     */
    public SourceStart getSourceStart() {
        return sourceStart;
    }

    /**
     * Sets the value of the sourceStart property.
     *
     * @param value allowed object is
     *              {@link SourceStart }
     */
    public void setSourceStart(SourceStart value) {
        this.sourceStart = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is
     * {@link Duration }
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is
     *              {@link Duration }
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the sourceDuration property.
     *
     * @return possible object is
     * {@link SourceDuration }
     */
    public SourceDuration getSourceDuration() {
        return sourceDuration;
    }

    /**
     * Sets the value of the sourceDuration property.
     *
     * @param value allowed object is
     *              {@link SourceDuration }
     */
    public void setSourceDuration(SourceDuration value) {
        this.sourceDuration = value;
    }

}
