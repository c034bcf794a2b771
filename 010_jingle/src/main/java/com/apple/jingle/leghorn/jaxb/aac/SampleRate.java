package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for sample_rate complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="sample_rate">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>float">
 *       &lt;attribute name="units" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>                                                                          
</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sample_rate", propOrder = { "value" })
public class SampleRate {

    // The element's text content as a float; a new instance holds 0.0.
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
        // This fallback is for callers only; the field stays null, so marshalling writes no units
        // attribute. For example, <sample_rate>44.1</sample_rate> reads as 44.1 "kilohertz".
        if (units == null)
        {
            return "kilohertz";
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
