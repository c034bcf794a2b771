package com.apple.jingle.leghorn.jaxb.caf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for packetTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="packetTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="numberPackets" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="numberValidFrames" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="primingFrames" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="remainderFrames" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packetTable", propOrder = {
    "numberPackets",
    "numberValidFrames",
    "primingFrames",
    "remainderFrames"
})
public class PacketTable {
    
    // These primitive longs have no @XmlElement, yet they are still bound as elements named
    // numberPackets and numberValidFrames. They are always written, as 0 if never set, and a
    // missing element reads back as 0, so absent and zero look the same.
    protected long numberPackets;
    protected long numberValidFrames;
    // The frame counts are BigInteger with a nonNegativeInteger schema type, which is declared but
    // not enforced. required = true likewise only affects schema output, so either field may be
    // null after reading. All four elements are written in propOrder order.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger primingFrames;
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger remainderFrames;
    
    /**
     * Gets the value of the numberPackets property.
     * 
     */
    public long getNumberPackets() {
        return numberPackets;
    }
    
    /**
     * Sets the value of the numberPackets property.
     * 
     */
    public void setNumberPackets(long value) {
        this.numberPackets = value;
    }
    
    /**
     * Gets the value of the numberValidFrames property.
     * 
     */
    public long getNumberValidFrames() {
        return numberValidFrames;
    }
    
    /**
     * Sets the value of the numberValidFrames property.
     * 
     */
    public void setNumberValidFrames(long value) {
        this.numberValidFrames = value;
    }
    
    /**
     * Gets the value of the primingFrames property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPrimingFrames() {
        return primingFrames;
    }
    
    /**
     * Sets the value of the primingFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPrimingFrames(BigInteger value) {
        this.primingFrames = value;
    }
    
    /**
     * Gets the value of the remainderFrames property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRemainderFrames() {
        return remainderFrames;
    }
    
    /**
     * Sets the value of the remainderFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRemainderFrames(BigInteger value) {
        this.remainderFrames = value;
    }
    
}
