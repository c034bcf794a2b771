/*
 * Binds an element whose text is the argument value and whose name attribute labels it; JAXB reads
 * and writes both fields directly.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for argument complex type: one named argument of a correlator result.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "argument", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "value"
})
public class Argument {

    // Kept as raw text; nothing here converts it to a number or any other type, so callers parse
    // it themselves.
    @XmlValue
    protected String value;
    // Optional attribute, so it is null when the element has none.
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

}
