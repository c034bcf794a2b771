package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Padding complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Padding">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="length_in_bits" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Padding", propOrder = {
    "lengthInBits"
})
public class Padding {

    // As a primitive int, an absent length_in_bits reads as 0 and is always written. The value is
    // stored as given, with no range check, and must fit in an int.
    @XmlElement(name = "length_in_bits")
    protected int lengthInBits;

    /**
     * Gets the value of the lengthInBits property.
     * 
     */
    public int getLengthInBits() {
        return lengthInBits;
    }

    /**
     * Sets the value of the lengthInBits property.
     * 
     */
    public void setLengthInBits(int value) {
        this.lengthInBits = value;
    }

}
