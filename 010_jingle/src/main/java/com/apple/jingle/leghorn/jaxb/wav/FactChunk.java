/*
 * JAXB binding for a fact chunk record: an id string, a size with units and a samples-per-channel
 * count, marshalled in that order.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FactChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "samplesPerChannel"
})
public class FactChunk {

    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    // The size is an IntegerWithUnits object rather than a bare number; a null reference leaves
    // the element out.
    @XmlElement(name = "chunk_size", required = true)
    protected IntegerWithUnits chunkSize;
    // Because this is a primitive, it is written as 0 when never set and cannot be left out.
    @XmlElement(name = "samples_per_channel")
    protected int samplesPerChannel;

    public String getChunkId() {
        return chunkId;
    }

    public void setChunkId(String value) {
        this.chunkId = value;
    }

    public IntegerWithUnits getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(IntegerWithUnits value) {
        this.chunkSize = value;
    }

    public int getSamplesPerChannel() {
        return samplesPerChannel;
    }

    public void setSamplesPerChannel(int value) {
        this.samplesPerChannel = value;
    }

}
