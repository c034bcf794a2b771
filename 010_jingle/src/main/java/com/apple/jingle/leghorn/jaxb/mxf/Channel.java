/*
 * Maps a channel element whose text is the value and whose optional name and language attributes
 * sit beside it; JAXB binds the three fields directly.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel", propOrder={"value"})
public class Channel {

    @XmlValue
    protected String value;
    // Neither attribute is required, so either may be null after unmarshalling and is then left
    // out when writing.
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "language")
    protected String language;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

}
