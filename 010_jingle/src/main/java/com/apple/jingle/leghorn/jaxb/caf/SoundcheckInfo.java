package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for soundcheckInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="soundcheckInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}EbuLoudnessRangeTopKey" minOccurs="0"/>
 *         &lt;element ref="{}EbuMaxMomentaryLoudnessKey" minOccurs="0"/>
 *         &lt;element ref="{}EbuMaxShortTermLoudnessKey" minOccurs="0"/>
 *         &lt;element ref="{}EbuLoudnessRangeKey" minOccurs="0"/>
 *         &lt;element ref="{}ItuLoudnessKey" minOccurs="0"/>
 *         &lt;element ref="{}ItuTruePeakKey" minOccurs="0"/>
 *         &lt;element ref="{}ItuSamplePeakKey" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soundcheckInfo", propOrder = {
    "ebuLoudnessRangeTopKey",
    "ebuMaxMomentaryLoudnessKey",
    "ebuMaxShortTermLoudnessKey",
    "ebuLoudnessRangeKey",
    "ituLoudnessKey",
    "ituTruePeakKey",
    "ituSamplePeakKey"
})
public class SoundcheckInfo {
    
    // All seven keys are optional Doubles written in propOrder order. A null key is omitted, and
    // an absent element reads as null rather than 0.0, so callers must check for null before
    // unboxing. Element names keep the capitals given in @XmlElement. Renaming a field keeps its
    // XML name, but its propOrder entry must be changed to match or JAXB rejects the class.
    @XmlElement(name = "EbuLoudnessRangeTopKey")
    protected Double ebuLoudnessRangeTopKey;
    @XmlElement(name = "EbuMaxMomentaryLoudnessKey")
    protected Double ebuMaxMomentaryLoudnessKey;
    @XmlElement(name = "EbuMaxShortTermLoudnessKey")
    protected Double ebuMaxShortTermLoudnessKey;
    // EbuLoudnessRangeKey and ItuLoudnessKey use the same element names as in DialogueAnchor. The
    // two objects hold separate values, and nothing here copies one into the other.
    @XmlElement(name = "EbuLoudnessRangeKey")
    protected Double ebuLoudnessRangeKey;
    @XmlElement(name = "ItuLoudnessKey")
    protected Double ituLoudnessKey;
    // Nothing here relates ituTruePeakKey to ituSamplePeakKey or checks their values; each is
    // stored and written as given.
    @XmlElement(name = "ItuTruePeakKey")
    protected Double ituTruePeakKey;
    @XmlElement(name = "ItuSamplePeakKey")
    protected Double ituSamplePeakKey;
    
    /**
     * Gets the value of the ebuLoudnessRangeTopKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getEbuLoudnessRangeTopKey() {
        return ebuLoudnessRangeTopKey;
    }
    
    /**
     * Sets the value of the ebuLoudnessRangeTopKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setEbuLoudnessRangeTopKey(Double value) {
        this.ebuLoudnessRangeTopKey = value;
    }
    
    /**
     * Gets the value of the ebuMaxMomentaryLoudnessKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getEbuMaxMomentaryLoudnessKey() {
        return ebuMaxMomentaryLoudnessKey;
    }
    
    /**
     * Sets the value of the ebuMaxMomentaryLoudnessKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setEbuMaxMomentaryLoudnessKey(Double value) {
        this.ebuMaxMomentaryLoudnessKey = value;
    }
    
    /**
     * Gets the value of the ebuMaxShortTermLoudnessKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getEbuMaxShortTermLoudnessKey() {
        return ebuMaxShortTermLoudnessKey;
    }
    
    /**
     * Sets the value of the ebuMaxShortTermLoudnessKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setEbuMaxShortTermLoudnessKey(Double value) {
        this.ebuMaxShortTermLoudnessKey = value;
    }
    
    /**
     * Gets the value of the ebuLoudnessRangeKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getEbuLoudnessRangeKey() {
        return ebuLoudnessRangeKey;
    }
    
    /**
     * Sets the value of the ebuLoudnessRangeKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setEbuLoudnessRangeKey(Double value) {
        this.ebuLoudnessRangeKey = value;
    }
    
    /**
     * Gets the value of the ituLoudnessKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getItuLoudnessKey() {
        return ituLoudnessKey;
    }
    
    /**
     * Sets the value of the ituLoudnessKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setItuLoudnessKey(Double value) {
        this.ituLoudnessKey = value;
    }
    
    /**
     * Gets the value of the ituTruePeakKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getItuTruePeakKey() {
        return ituTruePeakKey;
    }
    
    /**
     * Sets the value of the ituTruePeakKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setItuTruePeakKey(Double value) {
        this.ituTruePeakKey = value;
    }
    
    /**
     * Gets the value of the ituSamplePeakKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getItuSamplePeakKey() {
        return ituSamplePeakKey;
    }
    
    /**
     * Sets the value of the ituSamplePeakKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setItuSamplePeakKey(Double value) {
        this.ituSamplePeakKey = value;
    }
    
}
