/*
 * Binds a channel element's text and name attribute, and gives the type value-based equality,
 * hashing and a readable string.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for channel complex type: one channel of a channel layout; the text is the
 * channel label, the name attribute its display name.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel", propOrder = {
    "value"
})
public class Channel {

    @XmlValue
    protected String value;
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

    /**
     * Channels are equal when their label and name are; comparing two movies' channel layouts
     * relies on this.
     */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a cast; subclasses
        // pass this test too.
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel that = (Channel) other;
        // Objects.equals treats two nulls as equal, so two unnamed channels with the same label
        // match.
        return Objects.equals(value, that.value) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; both are mutable, so changing one while the channel
        // is a HashSet member loses it.
        return Objects.hash(value, name);
    }

    @Override
    public String toString() {
        // Name first, label in brackets: name Left and value L give Left (L); a null name prints
        // as null.
        return name + " (" + value + ")";
    }

}
