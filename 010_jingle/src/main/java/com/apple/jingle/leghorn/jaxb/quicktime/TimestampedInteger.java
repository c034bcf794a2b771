/*
 * Binds an integer element tagged with two required attributes, first_media_DTS and
 * last_media_DTS, each a BigInteger of any size. For example, an element with first_media_DTS="0",
 * last_media_DTS="900" and text 5 unmarshals to value 5, firstMediaDTS 0 and lastMediaDTS 900.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timestampedInteger", propOrder = {
    "value"
})
public class TimestampedInteger {

    @XmlValue
    protected BigInteger value;
    // The attribute names mix case exactly as written. Matching is case-sensitive, so an attribute
    // spelled differently is skipped on unmarshal and its field stays null.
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
