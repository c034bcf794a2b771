/*
 * Binds a codec element whose text goes to value and whose optional name and type attributes go to
 * the matching fields; JAXB sets the fields directly, bypassing the setters.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for codec complex type: the text is the codec four-character code, name its
 * display name and type its RFC 6381 label.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codec", propOrder = {
    "value"
})
public class Codec {

    // Text content as written; nothing here checks its length or characters.
    @XmlValue
    protected String value;
    // Both attributes are optional, so either may be null after reading and is omitted on writing
    // when null.
    @XmlAttribute(name = "name")
    protected String name;
    // Stored as an opaque string; its parts are not parsed here.
    @XmlAttribute(name = "type")
    protected String type;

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
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

}
