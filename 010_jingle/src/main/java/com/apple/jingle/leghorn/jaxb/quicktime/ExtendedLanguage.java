/*
 * Wraps a track's language tag as the text of its element; the single string field is the whole
 * state, and JAXB reads and writes it as the element content.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for extendedLanguage complex type: the language tag of a track.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extendedLanguage", propOrder = {
    "value"
})
public class ExtendedLanguage {

    // The tag is stored as given, with no format or case rule applied.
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
