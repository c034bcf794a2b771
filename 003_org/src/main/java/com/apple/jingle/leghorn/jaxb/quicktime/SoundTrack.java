/*
 * Describes an audio track by adding codec, channel layout, sample rate and some optional numbers
 * and flags to the fields inherited from DataContentTrack. When marshalled, the inherited
 * properties are written first, then these fields in propOrder sequence. The getters and setters
 * only read and assign fields.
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
    "atmosComplexity"
})
public class SoundTrack
    extends DataContentTrack {

    // required = true marks codec, channel layout and sample rate as mandatory in the mapping, yet
    // the setters accept null and nothing here checks that these fields are set.
    @XmlElement(required = true)
    protected Codec codec;
    @XmlElement(name = "channel_layout", required = true)
    protected ChannelLayout channelLayout;
    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate sampleRate;
    // positiveInteger is recorded for the schema only; setBitDepth stores a zero or negative
    // BigInteger unchanged.
    @XmlElement(name = "bit_depth")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger bitDepth;
    @XmlElement(name = "dmix_drc")
    protected DmixDrc dmixDrc;
    // udc2 and udi2 are boxed Booleans, so they are null when the element is absent. They are read
    // through isUdc2 and isUdi2, the is-prefixed accessor names.
    protected Boolean udc2;
    protected Boolean udi2;
    // version and atmos_complexity carry no schema type annotation, so JAXB maps them as general
    // integers with no sign restriction.
    protected BigInteger version;
    @XmlElement(name = "atmos_complexity")
    protected BigInteger atmosComplexity;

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

}
