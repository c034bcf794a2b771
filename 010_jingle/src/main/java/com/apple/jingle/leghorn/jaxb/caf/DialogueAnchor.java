package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dialogueAnchor complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dialogueAnchor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}EbuLoudnessRangeKey" minOccurs="0"/>
 *         &lt;element ref="{}ItuLoudnessKey" minOccurs="0"/>
 *         &lt;element ref="{}SpeechActivityPercentageKey" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dialogueAnchor", propOrder = {
    "ebuLoudnessRangeKey",
    "ituLoudnessKey",
    "speechActivityPercentageKey"
})
public class DialogueAnchor {
    
    // Each key is an optional Double: null leaves the element out, and an absent element reads
    // back as null rather than 0.0. The element names keep their leading capital as given in
    // @XmlElement. EbuLoudnessRangeKey and ItuLoudnessKey share element names with fields in
    // SoundcheckInfo, but the two objects hold separate values and nothing here keeps them in
    // step.
    @XmlElement(name = "EbuLoudnessRangeKey")
    protected Double ebuLoudnessRangeKey;
    @XmlElement(name = "ItuLoudnessKey")
    protected Double ituLoudnessKey;
    // Stored exactly as given; nothing here limits the value to any range.
    @XmlElement(name = "SpeechActivityPercentageKey")
    protected Double speechActivityPercentageKey;
    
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
     * Gets the value of the speechActivityPercentageKey property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getSpeechActivityPercentageKey() {
        return speechActivityPercentageKey;
    }
    
    /**
     * Sets the value of the speechActivityPercentageKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setSpeechActivityPercentageKey(Double value) {
        this.speechActivityPercentageKey = value;
    }
    
}
