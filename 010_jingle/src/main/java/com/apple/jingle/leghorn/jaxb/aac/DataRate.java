package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for data_rate complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="data_rate">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>float">
 *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" /> 
 *     &lt;/extension> 
 *   &lt;/simpleContent> 
 * &lt;/complexType>                                                                          
</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_rate", propOrder = { "value" })
public class DataRate {

    // The float is the element's text content, so this type can carry attributes but no child
    // elements. A new instance holds 0.0.
    @XmlValue
    protected float value;
    @XmlAttribute(name = "units", required = true)
    protected String units;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link Float }
     */
    public float getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link Float }
     */
    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return possible object is {@link String }
     */
    public String getUnits() {
        // This default is seen only through the getter. With field access the marshaller reads the
        // null field and writes no units attribute. For example, <data_rate>128</data_rate> reads
        // back as 128 with units "Kb/s".
        if (units == null)
        {
            return "Kb/s";
        }

        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setUnits(String value) {
        this.units = value;
    }

}
