package com.apple.jingle.leghorn.jaxb.aac;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for channel_layout complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="channel_layout">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}channel" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "channel_layout", propOrder = { "channel" })
public class ChannelLayout {

    // Holds the channel elements in document order. The field itself stays null until the getter
    // or unmarshalling fills it.
    @XmlElement(required = true)
    protected List<Channel> channel;
    // The name is bound as an attribute of channel_layout, not as a child element.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the channel property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the channel property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChannel().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Channel }
     */
    public List<Channel> getChannel() {
        // Created on first access, so callers never receive null and can add channels directly.
        // Unmarshalling writes the field itself, not through this getter.
        if (channel == null)
        {
            channel = new ArrayList<Channel>();
        }
        return this.channel;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
