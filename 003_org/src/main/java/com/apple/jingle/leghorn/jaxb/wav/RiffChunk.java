package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <span class="ja">wav_loudness XML RiffChunk クラスです。</span>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiffChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "waveId"
})
public class RiffChunk {

    // Fields are bound directly and written in propOrder order: chunk_id, chunk_size, then
    // wave_id. A field added here must also be listed in propOrder.
    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    @XmlElement(name = "chunk_size", required = true)
    protected IntegerWithUnits chunkSize;
    // Required marks wave_id as mandatory in the schema only. The field stays null until set or
    // read from XML, and a null value is omitted when marshalled.
    @XmlElement(name = "wave_id", required = true)
    protected String waveId;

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
     * wave_id プロパティのゲッターメソッドです。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWaveId() {
        return waveId;
    }

    /**
     * wave_id プロパティのセッターメソッドです。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWaveId(String value) {
        this.waveId = value;
    }

}
