/*
 * Holds an HDR10+ summary as five child elements that JAXB maps straight onto the fields, since
 * access is by field; the getters and setters only read and assign them. Each field is null when
 * its element is absent. propOrder fixes the written order whatever order the setters run in:
 * version, profile, target_peak, num_video_samples_read, then num_metadata_samples.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for hdr10plus complex type: the HDR10+ metadata found in the video samples.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hdr10plus", propOrder = {
    "version",
    "profile",
    "targetPeak",
    "numVideoSamplesRead",
    "numMetadataSamples"
})
public class Hdr10Plus {

    // BigInteger holds integer text of any size without overflow. With no @XmlElement here, the
    // element name is the field name.
    protected BigInteger version;
    protected String profile;
    // The XML names use underscores, so @XmlElement sets them. propOrder still names the Java
    // fields, so renaming a field means editing propOrder too, or JAXBContext creation fails.
    @XmlElement(name = "target_peak")
    protected BigInteger targetPeak;
    @XmlElement(name = "num_video_samples_read")
    protected BigInteger numVideoSamplesRead;
    // The two counts are stored as read; no relation between them is kept or checked here.
    @XmlElement(name = "num_metadata_samples")
    protected BigInteger numMetadataSamples;

    /**
     * Gets the value of the version property.
     * 
     */
    public BigInteger getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(BigInteger value) {
        this.version = value;
    }

    /**
     * Gets the value of the profile property.
     * 
     */
    public String getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     */
    public void setProfile(String value) {
        this.profile = value;
    }

    /**
     * Gets the value of the targetPeak property.
     * 
     */
    public BigInteger getTargetPeak() {
        return targetPeak;
    }

    /**
     * Sets the value of the targetPeak property.
     * 
     */
    public void setTargetPeak(BigInteger value) {
        this.targetPeak = value;
    }

    /**
     * Gets the value of the numVideoSamplesRead property.
     * 
     */
    public BigInteger getNumVideoSamplesRead() {
        return numVideoSamplesRead;
    }

    /**
     * Sets the value of the numVideoSamplesRead property.
     * 
     */
    public void setNumVideoSamplesRead(BigInteger value) {
        this.numVideoSamplesRead = value;
    }

    /**
     * Gets the value of the numMetadataSamples property.
     * 
     */
    public BigInteger getNumMetadataSamples() {
        return numMetadataSamples;
    }

    /**
     * Sets the value of the numMetadataSamples property.
     * 
     */
    public void setNumMetadataSamples(BigInteger value) {
        this.numMetadataSamples = value;
    }

}
