/*
 * JAXB binding for text content with a direction attribute; the getter reports none when no
 * direction is given.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RotateType", propOrder = {
    "value"
})
public class RotateType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Direction")
    protected String direction;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // An absent direction and one set to null both read as none, so the getter cannot tell them
    // apart; check the field when the difference matters.
    public String getDirection() {
        if (direction == null) {
            return "none";
        } else {
            return direction;
        }
    }

    public void setDirection(String value) {
        this.direction = value;
    }

}
