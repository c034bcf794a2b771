package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMDataDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMDataDs", propOrder = {
    "startTimeTotal",
    "endTimeTotal",
    "durationTotal",
    "channelAllocationCount",
    "audioObjectCount",
    "channelAllocation",
    "audioObjects"
})
public class ADMDataDs {

    // The three totals are kept as raw text; nothing here parses them or checks that end minus
    // start equals the duration. The required flag is not enforced by this class, so a missing
    // element leaves null.
    @XmlElement(required = true)
    protected String startTimeTotal;
    @XmlElement(required = true)
    protected String endTimeTotal;
    @XmlElement(required = true)
    protected String durationTotal;
    // The XML element is capitalised, unlike the time elements. Being a primitive int, an absent
    // element reads as 0, which cannot be told apart from an explicit zero.
    @XmlElement(name = "ChannelAllocationCount")
    protected int channelAllocationCount;
    // Also 0 when absent. The count is stored on its own and is not derived from the size of the
    // audioObjects list, so the two can disagree.
    @XmlElement(name = "AudioObjectCount")
    protected int audioObjectCount;
    // Null when the ChannelAllocation element is missing; callers must check before reading
    // trackCount or channels.
    @XmlElement(name = "ChannelAllocation")
    protected ChannelAllocation channelAllocation;
    // Null when absent. propOrder puts it last, so on marshalling it follows ChannelAllocation.
    @XmlElement(name = "AudioObjects")
    protected AudioObjectsDs audioObjects;

    /**
     * Gets the value of the startTimeTotal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartTimeTotal() {
        return startTimeTotal;
    }

    /**
     * Sets the value of the startTimeTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartTimeTotal(String value) {
        this.startTimeTotal = value;
    }

    /**
     * Gets the value of the endTimeTotal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTimeTotal() {
        return endTimeTotal;
    }

    /**
     * Sets the value of the endTimeTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndTimeTotal(String value) {
        this.endTimeTotal = value;
    }

    /**
     * Gets the value of the durationTotal property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDurationTotal() {
        return durationTotal;
    }

    /**
     * Sets the value of the durationTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDurationTotal(String value) {
        this.durationTotal = value;
    }

    /**
     * Gets the value of the channelAllocationCount property.
     * 
     */
    public int getChannelAllocationCount() {
        return channelAllocationCount;
    }

    /**
     * Sets the value of the channelAllocationCount property.
     * 
     */
    public void setChannelAllocationCount(int value) {
        this.channelAllocationCount = value;
    }

    /**
     * Gets the value of the audioObjectCount property.
     * 
     */
    public int getAudioObjectCount() {
        return audioObjectCount;
    }

    /**
     * Sets the value of the audioObjectCount property.
     * 
     */
    public void setAudioObjectCount(int value) {
        this.audioObjectCount = value;
    }

    /**
     * Gets the value of the channelAllocation property.
     * 
     * @return
     *     possible object is
     *     {@link ChannelAllocation }
     *     
     */
    public ChannelAllocation getChannelAllocation() {
        return channelAllocation;
    }

    /**
     * Sets the value of the channelAllocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChannelAllocation }
     *     
     */
    public void setChannelAllocation(ChannelAllocation value) {
        this.channelAllocation = value;
    }

    /**
     * Gets the value of the audioObjects property.
     * 
     * @return
     *     possible object is
     *     {@link AudioObjectsDs }
     *     
     */
    public AudioObjectsDs getAudioObjects() {
        return audioObjects;
    }

    /**
     * Sets the value of the audioObjects property.
     * 
     * @param value
     *     allowed object is
     *     {@link AudioObjectsDs }
     *     
     */
    public void setAudioObjects(AudioObjectsDs value) {
        this.audioObjects = value;
    }

}
