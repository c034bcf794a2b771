/*
 * Binds a channel_layout element: a required name attribute, an optional language attribute and a
 * sequence of channel child elements. JAXB reads and writes the fields directly, so the getters
 * and setters serve only Java callers.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel_layout", propOrder={"channel"})
public class ChannelLayout {

    @XmlElement(required = true)
    protected List<Channel> channel;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "language")
    protected String language;
 
    // Creates the list on first call and returns the live list itself, so callers add channels to
    // it rather than through a setter. An absent channel sequence reads as an empty list, never
    // null.
    public List<Channel> getChannel() {
        if (channel == null) {
            channel = new ArrayList<Channel>();
        }
        return this.channel;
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
