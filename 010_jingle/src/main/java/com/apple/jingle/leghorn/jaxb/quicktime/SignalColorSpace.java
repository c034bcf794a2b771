/*
 * Wraps the text content of one element as a string, with no attributes.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for signal_color_space complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "signal_color_space", propOrder = {
    "value"
})
public class SignalColorSpace {

    // @XmlValue makes the text the whole content, so the element has no child elements. Any text
    // is stored as written and not checked against a set of names.
    @XmlValue
    protected String value;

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

}
