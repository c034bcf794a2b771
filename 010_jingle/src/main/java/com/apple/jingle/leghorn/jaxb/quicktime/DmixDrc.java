/*
 * Records the downmix instructions of an audio track as two optional numeric attributes,
 * instructionCount and version. The class has no elements and no logic beyond its accessors.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for dmix_drc complex type: the downmix instructions of an audio track.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dmix_drc")
public class DmixDrc {

    /**
     * Both attributes are optional: a null field is left out of the output, and a missing
     * attribute leaves the field null. positiveInteger is a schema hint that the setters do not
     * enforce.
     */
    @XmlAttribute(name = "instructionCount")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger instructionCount;
    @XmlAttribute(name = "version")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger version;

    /**
     * Gets the value of the instructionCount property.
     * 
     */
    public BigInteger getInstructionCount() {
        return instructionCount;
    }

    /**
     * Sets the value of the instructionCount property.
     * 
     */
    public void setInstructionCount(BigInteger value) {
        this.instructionCount = value;
    }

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

}
