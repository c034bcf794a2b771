package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataChunk complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "samplesPerChannel"
})
public class DataChunk {

    // The field names are camelCase, but the XML elements use underscores set through name=.
    // Renaming a field does not change the XML; changing name= does.
    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    // Typed as LongWithUnits rather than a bare number. Not enforced as required here, so null
    // when absent.
    @XmlElement(name = "chunk_size", required = true)
    protected LongWithUnits chunkSize;
    // Not required; a primitive int, so an absent element reads as 0.
    @XmlElement(name = "samples_per_channel")
    protected int samplesPerChannel;

    /**
     * Gets the value of the chunkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChunkId() {
        return chunkId;
    }

    /**
     * Sets the value of the chunkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChunkId(String value) {
        this.chunkId = value;
    }

    /**
     * Gets the value of the chunkSize property.
     * 
     * @return
     *     possible object is
     *     {@link LongWithUnits }
     *     
     */
    public LongWithUnits getChunkSize() {
        return chunkSize;
    }

    /**
     * Sets the value of the chunkSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link LongWithUnits }
     *     
     */
    public void setChunkSize(LongWithUnits value) {
        this.chunkSize = value;
    }

    /**
     * Gets the value of the samplesPerChannel property.
     * 
     */
    public int getSamplesPerChannel() {
        return samplesPerChannel;
    }

    /**
     * Sets the value of the samplesPerChannel property.
     * 
     */
    public void setSamplesPerChannel(int value) {
        this.samplesPerChannel = value;
    }

}
