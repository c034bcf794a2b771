/*
 * Binds a named channel layout: a required name attribute plus a repeated list of channel
 * elements.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel_layout", propOrder = {
    "channel"
})
public class ChannelLayout {

    @XmlElement(required = true)
    protected List<Channel> channel;
    @XmlAttribute(name = "name", required = true)
    protected String name;

    // Creates the list lazily, so it is never null; the returned list is the field itself, so
    // additions through it are what get marshalled.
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

}
