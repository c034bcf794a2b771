package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for video_statistics complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "video_statistics", propOrder = {
    "lumaPeak",
    "lumaMin",
    "lumaAvg",
    "chromaPeak",
    "chromaMin",
    "chromaAvg"
})
public class VideoStatistics {

    /** The luma peak. */
    @XmlElement(name = "luma_peak")
    protected TimestampedInteger lumaPeak;

    /** The luma min. */
    @XmlElement(name = "luma_min")
    protected TimestampedInteger lumaMin;

    /** The luma avg. */
    @XmlElement(name = "luma_avg")
    protected TimestampedInteger lumaAvg;

    /** The chroma peak. */
    @XmlElement(name = "chroma_peak")
    protected TimestampedInteger chromaPeak;

    /** The chroma min. */
    @XmlElement(name = "chroma_min")
    protected TimestampedInteger chromaMin;

    /** The chroma avg. */
    @XmlElement(name = "chroma_avg")
    protected TimestampedInteger chromaAvg;

    /** The units. */
    @XmlAttribute(name = "units", required = true)
    protected String units;

    /** The first media DTS. */
    @XmlAttribute(name = "first_media_DTS", required = true)
    protected BigInteger firstMediaDTS;

    /** The last media DTS. */
    @XmlAttribute(name = "last_media_DTS", required = true)
    protected BigInteger lastMediaDTS;

    /**
     * Gets the value of the lumaPeak property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getLumaPeak() {
        // Each statistic element is optional and null when absent. TimestampedInteger objects are
        // held by reference, not copied, so changes to a returned object show up in this one.
        return lumaPeak;
    }

    /**
     * Sets the value of the lumaPeak property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setLumaPeak(TimestampedInteger value) {
        this.lumaPeak = value;
    }

    /**
     * Gets the value of the lumaMin property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getLumaMin() {
        return lumaMin;
    }

    /**
     * Sets the value of the lumaMin property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setLumaMin(TimestampedInteger value) {
        this.lumaMin = value;
    }

    /**
     * Gets the value of the lumaAvg property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getLumaAvg() {
        return lumaAvg;
    }

    /**
     * Sets the value of the lumaAvg property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setLumaAvg(TimestampedInteger value) {
        this.lumaAvg = value;
    }

    /**
     * Gets the value of the chromaPeak property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getChromaPeak() {
        return chromaPeak;
    }

    /**
     * Sets the value of the chromaPeak property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setChromaPeak(TimestampedInteger value) {
        this.chromaPeak = value;
    }

    /**
     * Gets the value of the chromaMin property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getChromaMin() {
        return chromaMin;
    }

    /**
     * Sets the value of the chromaMin property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setChromaMin(TimestampedInteger value) {
        this.chromaMin = value;
    }

    /**
     * Gets the value of the chromaAvg property.
     *
     * @return possible object is {@link TimestampedInteger }
     */
    public TimestampedInteger getChromaAvg() {
        return chromaAvg;
    }

    /**
     * Sets the value of the chromaAvg property.
     *
     * @param value
     * allowed object is {@link TimestampedInteger }
     */
    public void setChromaAvg(TimestampedInteger value) {
        this.chromaAvg = value;
    }

    /**
     * Gets the value of the units property.
     *
     * @return possible object is {@link String }
     */
    public String getUnits() {
        // Null is reported as "bits". Because binding uses fields, a null units is still left out
        // of marshalled output, though this getter says "bits". Round-tripping therefore does not
        // add the attribute.
        if (units == null) {
            return "bits";
        } else {
            return units;
        }
    }

    /**
     * Sets the value of the units property.
     *
     * @param value
     * allowed object is {@link String }
     */
    public void setUnits(String value) {
        // Passing null restores the "bits" default as seen through getUnits(); it does not store
        // the string "bits".
        this.units = value;
    }

    /**
     * Gets the value of the firstMediaDTS property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getFirstMediaDTS() {
        // A required attribute of arbitrary size. It becomes null if absent and no schema
        // validation ran. Nothing here checks that first_media_DTS is no greater than
        // last_media_DTS.
        return firstMediaDTS;
    }

    /**
     * Sets the value of the firstMediaDTS property.
     *
     * @param value
     * allowed object is {@link BigInteger }
     */
    public void setFirstMediaDTS(BigInteger value) {
        this.firstMediaDTS = value;
    }

    /**
     * Gets the value of the lastMediaDTS property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getLastMediaDTS() {
        // Compare with BigInteger.compareTo, not ==. Two equal DTS values are usually separate
        // objects.
        return lastMediaDTS;
    }

    /**
     * Sets the value of the lastMediaDTS property.
     *
     * @param value
     * allowed object is {@link BigInteger }
     */
    public void setLastMediaDTS(BigInteger value) {
        this.lastMediaDTS = value;
    }

}
