/*
 * Binds an element whose text content is the rate number and whose units attribute names its unit.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_rate", propOrder = {
    "value"
})
public class DataRate {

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

    // Never returns null: with no units set it reports Kb/s, but because of field access,
    // marshalling still omits the attribute in that case.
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
