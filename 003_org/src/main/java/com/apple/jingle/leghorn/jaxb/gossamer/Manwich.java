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
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}annotation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="track" type="{}track" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="flattened" />
 *       &lt;attribute name="conformance" />
 *       &lt;attribute name="timescale" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="quicktime_conformance_profiles" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mpeg4_conformance_profiles" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "annotation",
    "track"
})
@XmlRootElement(name = "manwich")
public class Manwich {

    // This list is optional. propOrder writes all annotation elements before any track element,
    // whatever order the lists were filled in.
    protected List<com.apple.jingle.leghorn.jaxb.gossamer.Annotation> annotation;
    // The schema requires at least one track. An empty list still marshals, with no track
    // elements, and yields a document the schema rejects.
    @XmlElement(required = true)
    protected List<Track> track;
    // On unmarshal the adapter trims both ends and collapses each run of whitespace to one space.
    // For example, "  a \n  b " is read as "a b", so compare against the collapsed form.
    @XmlAttribute(name = "flattened")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String flattened;
    // This uses the same collapsing as flattened, so a value read back can differ in spacing from
    // the value written.
    @XmlAttribute(name = "conformance")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String conformance;
    // BigInteger is used because xs:integer has no size limit. Neither sign nor zero is checked
    // here, and null means the attribute is absent.
    @XmlAttribute(name = "timescale")
    protected BigInteger timescale;
    // Unlike flattened and conformance, these two profile strings keep their whitespace exactly as
    // read.
    @XmlAttribute(name = "quicktime_conformance_profiles")
    protected String quicktimeConformanceProfiles;
    @XmlAttribute(name = "mpeg4_conformance_profiles")
    protected String mpeg4ConformanceProfiles;

    /**
     * Gets the value of the annotation property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the annotation property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnnotation().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.apple.jingle.leghorn.jaxb.gossamer.Annotation }
     */
    public List<com.apple.jingle.leghorn.jaxb.gossamer.Annotation> getAnnotation() {
        // The list is created on first access, so it is never null to callers. It is the live
        // list, with no setter.
        if (annotation == null) {
            annotation = new ArrayList<com.apple.jingle.leghorn.jaxb.gossamer.Annotation>();
        }
        return this.annotation;
    }

    /**
     * Gets the value of the track property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the track property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Track }
     */
    public List<Track> getTrack() {
        // The list is created lazily. Adding here is the only way to fill track, because there is
        // no setter.
        if (track == null) {
            track = new ArrayList<Track>();
        }
        return this.track;
    }

    /**
     * Gets the value of the flattened property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFlattened() {
        return flattened;
    }

    /**
     * Sets the value of the flattened property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFlattened(String value) {
        this.flattened = value;
    }

    /**
     * Gets the value of the conformance property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConformance() {
        return conformance;
    }

    /**
     * Sets the value of the conformance property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConformance(String value) {
        this.conformance = value;
    }

    /**
     * Gets the value of the timescale property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getTimescale() {
        return timescale;
    }

    /**
     * Sets the value of the timescale property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setTimescale(BigInteger value) {
        this.timescale = value;
    }

    /**
     * Gets the value of the quicktimeConformanceProfiles property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getQuicktimeConformanceProfiles() {
        return quicktimeConformanceProfiles;
    }

    /**
     * Sets the value of the quicktimeConformanceProfiles property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setQuicktimeConformanceProfiles(String value) {
        this.quicktimeConformanceProfiles = value;
    }

    /**
     * Gets the value of the mpeg4ConformanceProfiles property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMpeg4ConformanceProfiles() {
        return mpeg4ConformanceProfiles;
    }

    /**
     * Sets the value of the mpeg4ConformanceProfiles property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMpeg4ConformanceProfiles(String value) {
        this.mpeg4ConformanceProfiles = value;
    }

}
