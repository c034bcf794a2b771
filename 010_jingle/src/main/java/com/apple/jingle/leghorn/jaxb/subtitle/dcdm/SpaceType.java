/*
 * JAXB binding for a space element with optional text content and a decimal size attribute.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpaceType", propOrder = {
    "value"
})
public class SpaceType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Size")
    protected BigDecimal size;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns a new BigDecimal 1.0 when unset. Its scale is 1, so equals against a value of 1 is
    // false while compareTo returns 0.
    public BigDecimal getSize() {
        if (size == null) {
            return new BigDecimal("1.0");
        } else {
            return size;
        }
    }

    public void setSize(BigDecimal value) {
        this.size = value;
    }

}
