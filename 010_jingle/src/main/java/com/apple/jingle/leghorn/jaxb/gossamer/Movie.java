package com.apple.jingle.leghorn.jaxb.gossamer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Any annotation elements are written before the track elements. Usable as a document root named
 * movie.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "annotation", "track" })
@XmlRootElement(name = "movie")
public class Movie {

    // There is no @XmlElement, so each item is a repeated "annotation" element. Zero items write
    // nothing.
    protected List<Annotation> annotation;
    // The schema asks for at least one track, but nothing here checks it, and the list may be
    // empty.
    @XmlElement(required = true)
    protected List<Track> track;
    // On unmarshal the adapter trims the attribute and collapses runs of whitespace to one space,
    // so " yes  no " becomes "yes no". Marshalling writes the string unchanged.
    @XmlAttribute(name = "flattened")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String flattened;
    @XmlAttribute(name = "conformance")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String conformance;
    // A null value leaves the attribute out, and BigInteger avoids any range limit.
    @XmlAttribute(name = "timescale")
    protected BigInteger timescale;
    // No adapter here, unlike flattened and conformance, so spaces in these profile attributes are
    // kept as read.
    @XmlAttribute(name = "quicktime_conformance_profiles")
    protected String quicktimeConformanceProfiles;
    @XmlAttribute(name = "mpeg4_conformance_profiles")
    protected String mpeg4ConformanceProfiles;

    /**
     * Gets the value of the annotation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Annotation }
     * 
     * 
     */
    public List<Annotation> getAnnotation() {
        // Lazily created, so the getter never returns null and callers add to it directly.
        if (annotation == null) {
            annotation = new ArrayList<Annotation>();
        }
        return this.annotation;
    }

    /**
     * Gets the value of the track property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the track property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Track }
     * 
     * 
     */
    public List<Track> getTrack() {
        // Same lazy creation: a Movie with no tracks yields an empty list, not null.
        if (track == null) {
            track = new ArrayList<Track>();
        }
        return this.track;
    }

    /**
     * Gets the value of the flattened property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFlattened() {
        return flattened;
    }

    /**
     * Sets the value of the flattened property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFlattened(String value) {
        this.flattened = value;
    }

    /**
     * Gets the value of the conformance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConformance() {
        return conformance;
    }

    /**
     * Sets the value of the conformance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConformance(String value) {
        this.conformance = value;
    }

    /**
     * Gets the value of the timescale property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTimescale() {
        return timescale;
    }

    /**
     * Sets the value of the timescale property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTimescale(BigInteger value) {
        this.timescale = value;
    }

    /**
     * Gets the value of the quicktimeConformanceProfiles property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuicktimeConformanceProfiles() {
        return quicktimeConformanceProfiles;
    }

    /**
     * Sets the value of the quicktimeConformanceProfiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuicktimeConformanceProfiles(String value) {
        this.quicktimeConformanceProfiles = value;
    }

    /**
     * Gets the value of the mpeg4ConformanceProfiles property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMpeg4ConformanceProfiles() {
        return mpeg4ConformanceProfiles;
    }

    /**
     * Sets the value of the mpeg4ConformanceProfiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMpeg4ConformanceProfiles(String value) {
        this.mpeg4ConformanceProfiles = value;
    }

}
