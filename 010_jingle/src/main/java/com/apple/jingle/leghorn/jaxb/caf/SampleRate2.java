package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for sample_rate2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sample_rate2">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>float">
 *       &lt;attribute name="units" use="required" type="{http://www.w3.org/2001/XMLSchema}string" default="hertz" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sample_rate2", propOrder = {
    "value"
})
public class SampleRate2 {
    
    // The element text is a float, so a rate read back may differ slightly from the decimal
    // written. If the value is never set it is 0.0.
    @XmlValue
    protected float value;
    @XmlAttribute(name = "units", required = true)
    protected String units;
    
    /**
     * Gets the value of the value property.
     * 
     */
    public float getValue() {
        return value;
    }
    
    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(float value) {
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
        // The "hertz" default is only substituted on read, and the field stays null. Because the
        // field is what gets marshalled, the units attribute is left out of the output until it is
        // set.
        if (units == null) {
            return "hertz";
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
