package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StreamInfoBlock", propOrder = { "minBlockSize", "maxBlockSize", "minFrameSize", "maxFrameSize", "sampleRate", "channels", "bitDepth", "totalSamples", "md5" })
public class StreamInfoBlock {

    // required = true only shapes the schema. Without schema validation, an unmarshalled block can
    // still leave these references null.
    @XmlElement(name = "min_block_size", required = true)
    protected BlockSize minBlockSize;
    @XmlElement(name = "max_block_size", required = true)
    protected BlockSize maxBlockSize;
    @XmlElement(name = "min_frame_size", required = true)
    protected FrameSize minFrameSize;
    @XmlElement(name = "max_frame_size", required = true)
    protected FrameSize maxFrameSize;
    @XmlElement(name = "sample_rate", required = true)
    protected SampleRate sampleRate;
    // There is no @XmlElement here, so the element is named "channels" after the field. As a
    // primitive it is always written on marshal, and an absent element reads back as 0.
    protected int channels;
    // An absent bit_depth also reads as 0, so zero and missing cannot be told apart.
    @XmlElement(name = "bit_depth")
    protected int bitDepth;
    // A long, so sample counts beyond the int range fit. An absent element reads as 0.
    @XmlElement(name = "total_samples")
    protected long totalSamples;
    // Kept as plain text; no length or hex format is checked here.
    @XmlElement(required = true)
    protected String md5;

    /**
     * Gets the value of the minBlockSize property.
     * 
     * @return
     *     possible object is
     *     {@link BlockSize }
     *     
     */
    public BlockSize getMinBlockSize() {
        return minBlockSize;
    }

    /**
     * Sets the value of the minBlockSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockSize }
     *     
     */
    public void setMinBlockSize(BlockSize value) {
        this.minBlockSize = value;
    }

    /**
     * Gets the value of the maxBlockSize property.
     * 
     * @return
     *     possible object is
     *     {@link BlockSize }
     *     
     */
    public BlockSize getMaxBlockSize() {
        return maxBlockSize;
    }

    /**
     * Sets the value of the maxBlockSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockSize }
     *     
     */
    public void setMaxBlockSize(BlockSize value) {
        this.maxBlockSize = value;
    }

    /**
     * Gets the value of the minFrameSize property.
     * 
     * @return
     *     possible object is
     *     {@link FrameSize }
     *     
     */
    public FrameSize getMinFrameSize() {
        return minFrameSize;
    }

    /**
     * Sets the value of the minFrameSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrameSize }
     *     
     */
    public void setMinFrameSize(FrameSize value) {
        this.minFrameSize = value;
    }

    /**
     * Gets the value of the maxFrameSize property.
     * 
     * @return
     *     possible object is
     *     {@link FrameSize }
     *     
     */
    public FrameSize getMaxFrameSize() {
        return maxFrameSize;
    }

    /**
     * Sets the value of the maxFrameSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrameSize }
     *     
     */
    public void setMaxFrameSize(FrameSize value) {
        this.maxFrameSize = value;
    }

    /**
     * Gets the value of the sampleRate property.
     * 
     * @return
     *     possible object is
     *     {@link SampleRate }
     *     
     */
    public SampleRate getSampleRate() {
        return sampleRate;
    }

    /**
     * Sets the value of the sampleRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link SampleRate }
     *     
     */
    public void setSampleRate(SampleRate value) {
        this.sampleRate = value;
    }

    /**
     * Gets the value of the channels property.
     * 
     */
    public int getChannels() {
        return channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     */
    public void setChannels(int value) {
        this.channels = value;
    }

    /**
     * Gets the value of the bitDepth property.
     * 
     */
    public int getBitDepth() {
        return bitDepth;
    }

    /**
     * Sets the value of the bitDepth property.
     * 
     */
    public void setBitDepth(int value) {
        this.bitDepth = value;
    }

    /**
     * Gets the value of the totalSamples property.
     * 
     */
    public long getTotalSamples() {
        return totalSamples;
    }

    /**
     * Sets the value of the totalSamples property.
     * 
     */
    public void setTotalSamples(long value) {
        this.totalSamples = value;
    }

    /**
     * Gets the value of the md5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMd5() {
        return md5;
    }

    /**
     * Sets the value of the md5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMd5(String value) {
        this.md5 = value;
    }

}
