/*
 * Binds a video_statistics element: six optional luma and chroma figures, plus units and overall
 * first and last DTS attributes. Each figure is a TimestampedInteger with its own DTS range. Child
 * elements are written as peak, min and avg for luma, then the same three for chroma, and any that
 * are absent stay null.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "video_statistics", propOrder={"lumaPeak", "lumaMin", "lumaAvg", "chromaPeak", "chromaMin", "chromaAvg"})
public class VideoStatistics {

    // Each figure is optional; null fields are left out on output.
    @XmlElement(name = "luma_peak")
    protected TimestampedInteger lumaPeak;
    @XmlElement(name = "luma_min")
    protected TimestampedInteger lumaMin;
    @XmlElement(name = "luma_avg")
    protected TimestampedInteger lumaAvg;
    @XmlElement(name = "chroma_peak")
    protected TimestampedInteger chromaPeak;
    @XmlElement(name = "chroma_min")
    protected TimestampedInteger chromaMin;
    @XmlElement(name = "chroma_avg")
    protected TimestampedInteger chromaAvg;
    // One units value covers all six figures; getUnits reports bits when it is null.
    @XmlAttribute(name = "units", required = true)
    protected String units;
    // Range attributes for the whole block, separate from the ones on each figure; stored as
    // given.
    @XmlAttribute(name = "first_media_DTS", required = true)
    protected BigInteger firstMediaDTS;
    @XmlAttribute(name = "last_media_DTS", required = true)
    protected BigInteger lastMediaDTS;

    public TimestampedInteger getLumaPeak() {
        return lumaPeak;
    }

    public void setLumaPeak(TimestampedInteger value) {
        this.lumaPeak = value;
    }

    public TimestampedInteger getLumaMin() {
        return lumaMin;
    }

    public void setLumaMin(TimestampedInteger value) {
        this.lumaMin = value;
    }

    public TimestampedInteger getLumaAvg() {
        return lumaAvg;
    }

    public void setLumaAvg(TimestampedInteger value) {
        this.lumaAvg = value;
    }

    public TimestampedInteger getChromaPeak() {
        return chromaPeak;
    }

    public void setChromaPeak(TimestampedInteger value) {
        this.chromaPeak = value;
    }

    public TimestampedInteger getChromaMin() {
        return chromaMin;
    }

    public void setChromaMin(TimestampedInteger value) {
        this.chromaMin = value;
    }

    public TimestampedInteger getChromaAvg() {
        return chromaAvg;
    }

    public void setChromaAvg(TimestampedInteger value) {
        this.chromaAvg = value;
    }

    // Returns bits for a null field without storing it, so output still has no units attribute.
    public String getUnits() {
        if (units == null) {
            return "bits";
        } else {
            return units;
        }
    }

    public void setUnits(String value) {
        this.units = value;
    }

    public BigInteger getFirstMediaDTS() {
        return firstMediaDTS;
    }

    public void setFirstMediaDTS(BigInteger value) {
        this.firstMediaDTS = value;
    }

    public BigInteger getLastMediaDTS() {
        return lastMediaDTS;
    }

    public void setLastMediaDTS(BigInteger value) {
        this.lastMediaDTS = value;
    }

}
