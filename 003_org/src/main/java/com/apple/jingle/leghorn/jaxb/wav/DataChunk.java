package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <span class="ja">wav_loudness XML DataChunk クラスです。</span>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "samplesPerChannel"
})
public class DataChunk {

    // Fields are bound directly and written in propOrder, so each name listed there must match a
    // field here. Required marks chunk_id as mandatory in the schema only. This field can still be
    // null, and a null value is left out when marshalled.
    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    @XmlElement(name = "chunk_size", required = true)
    protected IntegerWithUnits chunkSize;
    // A primitive int is always written out and reads back as 0 when samples_per_channel is
    // absent, so a missing element and a real zero look the same.
    @XmlElement(name = "samples_per_channel")
    protected int samplesPerChannel;

    /**
     * chunk_id プロパティのゲッターメソッドです。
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
     * chunk_id プロパティのセッターメソッドです。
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
     * chunk_size プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link IntegerWithUnits }
     *     
     */
    public IntegerWithUnits getChunkSize() {
        return chunkSize;
    }

    /**
     * chunk_size プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link IntegerWithUnits }
     *     
     */
    public void setChunkSize(IntegerWithUnits value) {
        this.chunkSize = value;
    }

    /**
     * samples_per_channel プロパティのゲッターメソッドです。
     * 
     */
    public int getSamplesPerChannel() {
        return samplesPerChannel;
    }

    /**
     * samples_per_channel プロパティのセッターメソッドです。
     * 
     */
    public void setSamplesPerChannel(int value) {
        this.samplesPerChannel = value;
    }

}
