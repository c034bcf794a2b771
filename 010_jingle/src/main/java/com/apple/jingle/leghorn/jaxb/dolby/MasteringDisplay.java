/*
 * JAXB binding for a mastering-display element that carries only attributes: id, name and
 * peak_brightness. None is marked required, so each getter returns null when its attribute is
 * absent, and a null field is left out when marshalling. The type has its own namespace, separate
 * from the one the DictionaryEntry classes use.
 */
package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The mastering display of a track: its id, name and peak brightness, as attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MasteringDisplay", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
public class MasteringDisplay {

    /**
     * BigInteger holds an integer of any size; for example, id="3" unmarshals to a value equal to
     * BigInteger.valueOf(3).
     */
    @XmlAttribute(name = "id")
    protected BigInteger id;
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * The XML name comes from the annotation, not the field, so renaming the field leaves the XML
     * unchanged, but editing the annotation does change it.
     */
    @XmlAttribute(name = "peak_brightness")
    protected BigInteger peakBrightness;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setId(BigInteger value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the peakBrightness property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPeakBrightness() {
        return peakBrightness;
    }

    /**
     * Sets the value of the peakBrightness property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPeakBrightness(BigInteger value) {
        this.peakBrightness = value;
    }

}
