package com.apple.jingle.leghorn.jaxb.caf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for description complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="description">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codec" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sample_rate" type="{}sample_rate2"/>
 *         &lt;element name="channel_count" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="channel_layout" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "description", propOrder = {
    "codec",
    "sampleRate",
    "channelCount",
    "channelLayout"
})
public class Description {
    
    // All four elements are marked required, but that is not enforced when reading or writing
    // without a schema, so any getter can still return null. The element names match the ones
    // CafDescription uses for the same values, yet this is a separate type with no link to it.
    // Output order follows propOrder.
    @XmlElement(required = true)
    protected String codec;
    // Uses the same SampleRate2 type as CafDescription, so its units also read as "hertz" when
    // unset.
    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate2 sampleRate;
    // nonNegativeInteger is declared for schema output only; a negative BigInteger is stored and
    // written unchanged.
    @XmlElement(name = "channel_count", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger channelCount;
    @XmlElement(name = "channel_layout", required = true)
    protected String channelLayout;
    
    /**
     * Gets the value of the codec property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodec() {
        return codec;
    }
    
    /**
     * Sets the value of the codec property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodec(String value) {
        this.codec = value;
    }
    
    /**
     * Gets the value of the sampleRate property.
     * 
     * @return
     *     possible object is
     *     {@link SampleRate2 }
     *     
     */
    public SampleRate2 getSampleRate() {
        return sampleRate;
    }
    
    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link SampleRate2 }
     *     
     */
    public void setSampleRate(SampleRate2 value) {
        this.sampleRate = value;
    }
    
    /**
     * Gets the value of the channelCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getChannelCount() {
        return channelCount;
    }
    
    /**
     * Sets the value of the channelCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setChannelCount(BigInteger value) {
        this.channelCount = value;
    }
    
    /**
     * Gets the value of the channelLayout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChannelLayout() {
        return channelLayout;
    }
    
    /**
     * Sets the value of the channelLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChannelLayout(String value) {
        this.channelLayout = value;
    }
    
}
