package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelAllocation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelAllocation", propOrder = {
    "trackCount",
    "channels"
})
public class ChannelAllocation {

    // A primitive int, so 0 when absent. It is not computed from the number of ChnaItem entries in
    // channels, so the two can disagree.
    protected int trackCount;
    // Null when absent despite required. Unlike the list getters, getChannels does not create it
    // lazily.
    @XmlElement(required = true)
    protected ChannelAllocationList channels;

    /**
     * Gets the value of the trackCount property.
     * 
     */
    public int getTrackCount() {
        return trackCount;
    }

    /**
     * Sets the value of the trackCount property.
     * 
     */
    public void setTrackCount(int value) {
        this.trackCount = value;
    }

    /**
     * Gets the value of the channels property.
     * 
     * @return
     *     possible object is
     *     {@link ChannelAllocationList }
     *     
     */
    public ChannelAllocationList getChannels() {
        return channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChannelAllocationList }
     *     
     */
    public void setChannels(ChannelAllocationList value) {
        this.channels = value;
    }

}
