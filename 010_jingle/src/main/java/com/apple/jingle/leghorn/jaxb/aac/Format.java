package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for format complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="format">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}sample_rate"/>
 *         &lt;element ref="{}channel_layout"/>
 *         &lt;element ref="{}profile"/>
 *         &lt;element ref="{}frames"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "format", propOrder = { "sampleRate", "channelLayout", "profile", "frames" })
public class Format {

    // All four children are required, and propOrder fixes their output order: sample_rate,
    // channel_layout, profile, frames. The explicit names bind the underscored element names to
    // these fields; without them JAXB would look for "sampleRate" and "channelLayout". A Format
    // built in code has all four fields null until they are set.
    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate sampleRate;
    @XmlElement(name = "channel_layout", required = true)
    protected ChannelLayout channelLayout;
    // No name is given here because the field names already match the element names.
    @XmlElement(required = true)
    protected Profile profile;
    @XmlElement(required = true)
    protected Frames frames;

    /**
     * Gets the value of the sampleRate property.
     * 
     * @return possible object is {@link SampleRate }
     */
    public SampleRate getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value
     *            allowed object is {@link SampleRate }
     */
    public void setSampleRate(SampleRate value) {
        this.sampleRate = value;
    }

    /**
     * Gets the value of the channelLayout property.
     * 
     * @return possible object is {@link ChannelLayout }
     */
    public ChannelLayout getChannelLayout() {
        return channelLayout;
    }

    /**
     * Sets the value of the channelLayout property.
     * 
     * @param value
     *            allowed object is {@link ChannelLayout }
     */
    public void setChannelLayout(ChannelLayout value) {
        this.channelLayout = value;
    }

    /**
     * Gets the value of the profile property.
     * 
     * @return possible object is {@link Profile }
     */
    public Profile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *            allowed object is {@link Profile }
     */
    public void setProfile(Profile value) {
        this.profile = value;
    }

    /**
     * Gets the value of the frames property.
     * 
     * @return possible object is {@link Frames }
     */
    public Frames getFrames() {
        return frames;
    }

    /**
     * Sets the value of the frames property.
     * 
     * @param value
     *            allowed object is {@link Frames }
     */
    public void setFrames(Frames value) {
        this.frames = value;
    }

}
