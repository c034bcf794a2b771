/*
 * Maps the avcC XML element onto fields that JAXB reads and writes directly, so the plain getters
 * and setters below add no logic of their own; child elements are written in the propOrder
 * sequence.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "avcC", propOrder = {
    "profile",
    "compatability",
    "level",
    "nalUnits",
    "lumaBitdepth",
    "chromaBitdepth",
    "chromaFormat",
    "rawAvcc"
})
public class AvcC {

    // Marked required, but still null until it is set or read.
    @XmlElement(required = true)
    protected String profile;
    // The schema type limits this to non-negative values, yet the setter stores whatever
    // BigInteger it receives, including null.
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger compatability;
    // Primitive, so an absent level element leaves 0.0, which cannot be told apart from an
    // explicit zero.
    protected float level;
    // Nested element; null when absent.
    @XmlElement(name = "nal_units")
    protected NalUnits nalUnits;
    // BigInteger rather than int, so absence shows as null instead of 0; the same holds for chroma
    // bit depth.
    @XmlElement(name = "luma_bitdepth")
    protected BigInteger lumaBitdepth;
    @XmlElement(name = "chroma_bitdepth")
    protected BigInteger chromaBitdepth;
    @XmlElement(name = "chroma_format")
    protected String chromaFormat;
    // Kept as an opaque string; nothing here parses it.
    @XmlElement(name = "raw_avcc")
    protected String rawAvcc;

    public String getProfile() {
        return profile;
    }

    public void setProfile(String value) {
        this.profile = value;
    }

    public BigInteger getCompatability() {
        return compatability;
    }


    public void setCompatability(BigInteger value) {
        this.compatability = value;
    }


    public float getLevel() {
        return level;
    }

    public void setLevel(float value) {
        this.level = value;
    }

    public NalUnits getNalUnits() {
        return nalUnits;
    }

    public void setNalUnits(NalUnits value) {
        this.nalUnits = value;
    }

    public BigInteger getLumaBitdepth() {
        return lumaBitdepth;
    }

    public void setLumaBitdepth(BigInteger value) {
        this.lumaBitdepth = value;
    }

    public BigInteger getChromaBitdepth() {
        return chromaBitdepth;
    }

    public void setChromaBitdepth(BigInteger value) {
        this.chromaBitdepth = value;
    }

    public String getChromaFormat() {
        return chromaFormat;
    }

    public void setChromaFormat(String value) {
        this.chromaFormat = value;
    }

    public String getRawAvcc() {
        return rawAvcc;
    }

    public void setRawAvcc(String value) {
        this.rawAvcc = value;
    }

}
