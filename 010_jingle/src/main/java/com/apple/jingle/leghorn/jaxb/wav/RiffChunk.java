/*
 * JAXB binding for the RIFF header record: chunk id, chunk size and wave id, written as three
 * required elements in that order.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiffChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "waveId"
})
public class RiffChunk {

    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    // Unlike the size fields of FormatChunk and FactChunk, this one is a LongWithUnits.
    @XmlElement(name = "chunk_size", required = true)
    protected LongWithUnits chunkSize;
    // Marked required for the schema only; with no schema check, the field stays null if wave_id
    // is missing.
    @XmlElement(name = "wave_id", required = true)
    protected String waveId;

    public String getChunkId() {
        return chunkId;
    }

    public void setChunkId(String value) {
        this.chunkId = value;
    }

    public LongWithUnits getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(LongWithUnits value) {
        this.chunkSize = value;
    }

    public String getWaveId() {
        return waveId;
    }

    public void setWaveId(String value) {
        this.waveId = value;
    }

}
