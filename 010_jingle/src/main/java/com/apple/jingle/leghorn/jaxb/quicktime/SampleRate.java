/*
 * Binds an element whose text content is a float rate and whose units attribute names the unit.
 * getUnits falls back to "kilohertz" when the attribute is unset.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sample_rate", propOrder = {
    "value"
})
public class SampleRate {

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

    // The default reaches only Java callers. JAXB reads the field directly, so a null units is
    // still left out when marshalled.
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
