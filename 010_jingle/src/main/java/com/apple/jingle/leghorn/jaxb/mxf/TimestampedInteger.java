/*
 * Binds an integer text value together with first_media_DTS and last_media_DTS attributes.
 * VideoStatistics uses this shape for each of its luma and chroma figures.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timestampedInteger", propOrder={"value"})
public class TimestampedInteger {

    // BigInteger, so large values read without overflow; null until it is set or read.
    @XmlValue
    protected BigInteger value;
    // Both DTS attributes are required in the schema but are stored as given, null included.
    @XmlAttribute(name = "first_media_DTS", required = true)
    protected BigInteger firstMediaDTS;
    @XmlAttribute(name = "last_media_DTS", required = true)
    protected BigInteger lastMediaDTS;

    public BigInteger getValue() {
        return value;
    }

    public void setValue(BigInteger value) {
        this.value = value;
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
