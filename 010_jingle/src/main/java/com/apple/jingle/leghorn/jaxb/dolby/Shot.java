package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One shot, bound entirely to the in and duration attributes. Neither value is checked here. Null
 * leaves the attribute out of the output, and BigInteger puts no limit on size or sign.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Shot", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
public class Shot {

    @XmlAttribute(name = "in")
    protected BigInteger in;
    @XmlAttribute(name = "duration")
    protected BigInteger duration;

    /**
     * Gets the value of the in property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIn(BigInteger value) {
        this.in = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDuration(BigInteger value) {
        this.duration = value;
    }

}
