/*
 * Binds a data_rate element whose text content is a float and whose units attribute names its
 * unit.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_rate", propOrder={"value"})
public class DataRate {

    // Text content of the element; as a primitive it reads 0.0 until it is set or read.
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

    // Reports Kb/s when no units were set or read, but leaves the field null, so marshalling still
    // writes no units attribute in that case.
    public String getUnits() {
        if (units == null) {
            return "Kb/s";
        } else {
            return units;
        }
    }

    public void setUnits(String value) {
        this.units = value;
    }

}
