package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMSummaryTrackDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMSummaryTrackDs", propOrder = {
    "trackNum",
    "bitDepth",
    "sampleRate",
    "format",
    "type",
    "trackFormat",
    "stream",
    "channel",
    "speakerLabel"
})
public class ADMSummaryTrackDs
    extends NameAndID
{

    // trackNum, bitDepth and sampleRate are primitive ints. A missing element leaves 0, so zero
    // cannot be told apart from absent. No range check is made; negative values are stored as
    // given.
    protected int trackNum;
    protected int bitDepth;
    protected int sampleRate;
    // format and type are free text; nothing limits them to a fixed set of values.
    @XmlElement(required = true)
    protected String format;
    @XmlElement(required = true)
    protected String type;
    // The four references share the NameAndID type and are set independently. The required flag is
    // not enforced here, so each is null when its element is missing.
    @XmlElement(required = true)
    protected NameAndID trackFormat;
    @XmlElement(required = true)
    protected NameAndID stream;
    // A single NameAndID, unlike the channel list in ADMSummaryPackDs.
    @XmlElement(required = true)
    protected NameAndID channel;
    @XmlElement(required = true)
    protected NameAndID speakerLabel;
    // An attribute rather than a child element, so it is absent from propOrder; null when the
    // attribute is missing.
    @XmlAttribute(name = "uid")
    protected String uid;

    /**
     * Gets the value of the trackNum property.
     * 
     */
    public int getTrackNum() {
        return trackNum;
    }

    /**
     * Sets the value of the trackNum property.
     * 
     */
    public void setTrackNum(int value) {
        // Stored as given; nothing checks it against a ChnaItem trackNum or for duplicates across
        // tracks.
        this.trackNum = value;
    }

    /**
     * Gets the value of the bitDepth property.
     * 
     */
    public int getBitDepth() {
        return bitDepth;
    }

    /**
     * Sets the value of the bitDepth property.
     * 
     */
    public void setBitDepth(int value) {
        this.bitDepth = value;
    }

    /**
     * Gets the value of the sampleRate property.
     * 
     */
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     */
    public void setSampleRate(int value) {
        // No unit conversion or validation happens; 0 is stored if that is what is passed.
        this.sampleRate = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the trackFormat property.
     * 
     * @return
     *     possible object is
     *     {@link NameAndID }
     *     
     */
    public NameAndID getTrackFormat() {
        return trackFormat;
    }

    /**
     * Sets the value of the trackFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameAndID }
     *     
     */
    public void setTrackFormat(NameAndID value) {
        this.trackFormat = value;
    }

    /**
     * Gets the value of the stream property.
     * 
     * @return
     *     possible object is
     *     {@link NameAndID }
     *     
     */
    public NameAndID getStream() {
        return stream;
    }

    /**
     * Sets the value of the stream property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameAndID }
     *     
     */
    public void setStream(NameAndID value) {
        this.stream = value;
    }

    /**
     * Gets the value of the channel property.
     * 
     * @return
     *     possible object is
     *     {@link NameAndID }
     *     
     */
    public NameAndID getChannel() {
        return channel;
    }

    /**
     * Sets the value of the channel property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameAndID }
     *     
     */
    public void setChannel(NameAndID value) {
        this.channel = value;
    }

    /**
     * Gets the value of the speakerLabel property.
     * 
     * @return
     *     possible object is
     *     {@link NameAndID }
     *     
     */
    public NameAndID getSpeakerLabel() {
        return speakerLabel;
    }

    /**
     * Sets the value of the speakerLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameAndID }
     *     
     */
    public void setSpeakerLabel(NameAndID value) {
        this.speakerLabel = value;
    }

    /**
     * Gets the value of the uid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUid() {
        return uid;
    }

    /**
     * Sets the value of the uid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUid(String value) {
        this.uid = value;
    }

}
