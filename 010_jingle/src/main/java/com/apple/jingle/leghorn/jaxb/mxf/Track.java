/*
 * Binds the base track type shared by every entry of the tracks list. Its elements are written in
 * the fixed order track_id, name, codec, duration, edit_rate, essenceUL, data_rate, and subclasses
 * follow them with their own elements; index is an attribute. @XmlSeeAlso puts VideoTrack and
 * SoundTrack into any context that knows Track, so subclass instances can be read and written
 * through it.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track", propOrder={"trackId", "name", "codec", "duration", "editRate", "essenceUL", "dataRate"})
@XmlSeeAlso({
    VideoTrack.class,
    SoundTrack.class
})
public class Track {

    @XmlElement(name = "track_id", required = true)
    protected BigInteger trackId;
    // Nillable: a null name is written as an empty element marked xsi:nil instead of being
    // dropped.
    @XmlElement(required = true, nillable = true)
    protected String name;
    @XmlElement(required = true)
    protected Codec codec;
    @XmlElement(required = true)
    protected Duration duration;
    // The edit rate is kept as the raw string from the XML, not parsed.
    @XmlElement(name = "edit_rate", required = true)
    protected String editRate;
    @XmlElement(required = true)
    protected String essenceUL;
    @XmlElement(name = "data_rate", required = true)
    protected DataRate dataRate;
    // An attribute kept apart from the track_id element; both hold any size as BigInteger.
    @XmlAttribute(name = "index", required = true)
    protected BigInteger index;

    public BigInteger getTrackId() {
        return trackId;
    }

    public void setTrackId(BigInteger value) {
        this.trackId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Codec getCodec() {
        return codec;
    }

    public void setCodec(Codec value) {
        this.codec = value;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration value) {
        this.duration = value;
    }

    public String getEditRate() {
        return editRate;
    }

    public void setEditRate(String value) {
        this.editRate = value;
    }

    public String getEssenceUL() {
        return essenceUL;
    }

    public void setEssenceUL(String value) {
        this.essenceUL = value;
    }

    public DataRate getDataRate() {
        return dataRate;
    }

    public void setDataRate(DataRate value) {
        this.dataRate = value;
    }

    public BigInteger getIndex() {
        return index;
    }

    public void setIndex(BigInteger value) {
        this.index = value;
    }

}
