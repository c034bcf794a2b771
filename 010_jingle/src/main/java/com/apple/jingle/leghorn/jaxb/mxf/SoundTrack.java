/*
 * Binds a sound track, the Track subtype produced for sound elements in the tracks list. It adds
 * sample rate, bit depth, channel count and channel layout. In XML these come after all inherited
 * Track elements, in the order its propOrder gives.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sound_track", propOrder={"sampleRate", "bitDepth", "channelCount", "channelLayout"})
public class SoundTrack
    extends Track
{

    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate sampleRate;
    // Optional, so null when absent; BigInteger holds any size the XML gives.
    @XmlElement(name = "bit_depth")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger bitDepth;
    @XmlElement(name = "channel_count")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger channelCount;
    // Required in the schema; the ChannelLayout names the layout and lists its channels.
    @XmlElement(name = "channel_layout", required = true)
    protected ChannelLayout channelLayout;

    public SampleRate getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(SampleRate value) {
        this.sampleRate = value;
    }

    public BigInteger getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(BigInteger value) {
        this.bitDepth = value;
    }

    public BigInteger getChannelCount() {
        return channelCount;
    }

    public void setChannelCount(BigInteger value) {
        this.channelCount = value;
    }

    public ChannelLayout getChannelLayout() {
        return channelLayout;
    }

    public void setChannelLayout(ChannelLayout value) {
        this.channelLayout = value;
    }

}
