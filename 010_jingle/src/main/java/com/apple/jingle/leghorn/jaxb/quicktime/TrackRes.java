/*
 * Maps the track_res XML complex type of the compare namespace to a JAXB bean. JAXB reads and
 * writes the fields directly: two optional CorrelatorList child elements, always written
 * successful first and failed second, and three required attributes, success, trackA and trackB.
 * The getters and setters only store and return fields, with no checks or defaults.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the annotated fields themselves, so logic added to these getters or
 * setters is skipped when marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track_res", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "successfulCorrelators",
    "failedCorrelators"
})
public class TrackRes {

    @XmlElement(name = "successful_correlators", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected CorrelatorList successfulCorrelators;
    @XmlElement(name = "failed_correlators", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected CorrelatorList failedCorrelators;
    // success is a primitive boolean, so a bean built in code without calling setSuccess is still
    // written with success set to false.
    @XmlAttribute(name = "success", required = true)
    protected boolean success;
    @XmlAttribute(name = "trackA", required = true)
    protected BigInteger trackA;
    @XmlAttribute(name = "trackB", required = true)
    protected BigInteger trackB;

    public CorrelatorList getSuccessfulCorrelators() {
        return successfulCorrelators;
    }

    public void setSuccessfulCorrelators(CorrelatorList value) {
        this.successfulCorrelators = value;
    }

    public CorrelatorList getFailedCorrelators() {
        return failedCorrelators;
    }

    public void setFailedCorrelators(CorrelatorList value) {
        this.failedCorrelators = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

    public BigInteger getTrackA() {
        return trackA;
    }

    public void setTrackA(BigInteger value) {
        this.trackA = value;
    }

    public BigInteger getTrackB() {
        return trackB;
    }

    public void setTrackB(BigInteger value) {
        this.trackB = value;
    }

}
