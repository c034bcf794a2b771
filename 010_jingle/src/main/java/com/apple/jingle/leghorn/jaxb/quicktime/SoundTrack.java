/*
 * Extends the data-content track binding with audio details. Codec, channel layout and sample rate
 * are required elements, the rest are optional, and all accessors only read or replace fields. As
 * a subclass, its elements follow the inherited ones in the XML, in propOrder sequence.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sound_track", propOrder = {
    "codec",
    "channelLayout",
    "sampleRate",
    "bitDepth",
    "dmixDrc",
    "udc2",
    "udi2",
    "version",
    "atmosComplexity",
    "dialnorm"
})
public class SoundTrack
    extends DataContentTrack
{

    // required = true only marks the element as mandatory in a generated schema. Without schema
    // validation, an input lacking it leaves codec null.
    @XmlElement(required = true)
    protected Codec codec;
    @XmlElement(name = "channel_layout", required = true)
    protected ChannelLayout channelLayout;
    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate sampleRate;
    // positiveInteger is a schema hint only; the setter stores any BigInteger as given.
    @XmlElement(name = "bit_depth")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger bitDepth;
    @XmlElement(name = "dmix_drc")
    protected DmixDrc dmixDrc;
    // udc2 and udi2 are Boolean, so isUdc2 and isUdi2 return null when the element is absent.
    // Unboxing that result in a condition throws NullPointerException.
    protected Boolean udc2;
    protected Boolean udi2;
    // version and the two BigInteger fields below carry no schema type annotation, so any signed
    // integer of any size is accepted.
    protected BigInteger version;
    @XmlElement(name = "atmos_complexity")
    protected BigInteger atmosComplexity;
    protected BigInteger dialnorm;

    public Codec getCodec() {
        return codec;
    }

    public void setCodec(Codec value) {
        this.codec = value;
    }

    public ChannelLayout getChannelLayout() {
        return channelLayout;
    }

    public void setChannelLayout(ChannelLayout value) {
        this.channelLayout = value;
    }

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

    public DmixDrc getDmixDrc() {
        return dmixDrc;
    }

    public void setDmixDrc(DmixDrc value) {
        this.dmixDrc = value;
    }

    public Boolean isUdc2() {
        return udc2;
    }

    public void setUdc2(Boolean value) {
        this.udc2 = value;
    }

    public Boolean isUdi2() {
        return udi2;
    }

    public void setUdi2(Boolean value) {
        this.udi2 = value;
    }

    public BigInteger getVersion() {
        return version;
    }

    public void setVersion(BigInteger value) {
        this.version = value;
    }

    public BigInteger getAtmosComplexity() {
        return atmosComplexity;
    }

    public void setAtmosComplexity(BigInteger value) {
        this.atmosComplexity = value;
    }

    public BigInteger getDialnorm() {
        return dialnorm;
    }

    public void setDialnorm(BigInteger value) {
        this.dialnorm = value;
    }

}
