package com.apple.jingle.leghorn.jaxb.caf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for data_size complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="data_size">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>integer">
 *       &lt;attribute name="units" use="required" type="{http://www.w3.org/2001/XMLSchema}string" default="bytes" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_size", propOrder = {
    "value"
})
public class DataSize {
    
    // The element text is an unbounded xs:integer held as BigInteger, so byte counts beyond the
    // long range are kept exactly.
    @XmlValue
    protected BigInteger value;
    @XmlAttribute(name = "units", required = true)
    protected String units;
    
    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getValue() {
        return value;
    }
    
    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setValue(BigInteger value) {
        this.value = value;
    }
    
    /**
     * Gets the value of the units property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnits() {
        // Returns "bytes" when units is null but does not store it. The field is what gets
        // marshalled, so the attribute is omitted from the output until set, even though callers
        // reading units see "bytes" either way.
        if (units == null) {
            return "bytes";
        } else {
            return units;
        }
    }
    
    /**
     * Sets the value of the units property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnits(String value) {
        this.units = value;
    }
    
}
