/*
 * Binds a sample_rate element whose float text content is qualified by a units attribute.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sample_rate", propOrder={"value"})
public class SampleRate {

    // Primitive float, so the value is 0.0 until it is set or read.
    @XmlValue
    protected float value;
    @XmlAttribute(name = "units", required = true)
    protected String units;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    // Falls back to kilohertz only in what it returns. The field stays null, so a marshalled
    // sample_rate with no units set has no units attribute.
    public String getUnits() {
        if (units == null) {
            return "kilohertz";
        } else {
            return units;
        }
    }

    public void setUnits(String value) {
        this.units = value;
    }

}
