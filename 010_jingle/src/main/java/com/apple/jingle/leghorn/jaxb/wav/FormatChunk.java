/*
 * JAXB binding for the format chunk description, with fourteen elements written in propOrder under
 * the snake_case names given in the annotations. The first ten cover identity, codes and the core
 * layout; the last four are optional extension values. Sizes and rates use IntegerWithUnits, while
 * channels and bit_depth are primitive ints and the extension counts are nullable Integer.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatChunk", propOrder = {
    "chunkId",
    "chunkSize",
    "formatCode",
    "formatType",
    "dataType",
    "channels",
    "sampleRate",
    "dataRate",
    "blockSize",
    "bitDepth",
    "extensionSize",
    "validBitsPerSample",
    "speakerPositionMask",
    "subFormat"
})
public class FormatChunk {

    // chunk_id is kept as text exactly as given; nothing checks its length or content.
    @XmlElement(name = "chunk_id", required = true)
    protected String chunkId;
    @XmlElement(name = "chunk_size", required = true)
    protected IntegerWithUnits chunkSize;
    @XmlElement(name = "format_code", required = true)
    protected String formatCode;
    @XmlElement(name = "format_type", required = true)
    protected String formatType;
    @XmlElement(name = "data_type", required = true)
    protected String dataType;
    // With no annotation, the element name is the field name, channels. As a primitive it is
    // always written, and it reads as 0 when missing.
    protected int channels;
    @XmlElement(name = "sample_rate", required = true)
    protected IntegerWithUnits sampleRate;
    @XmlElement(name = "data_rate", required = true)
    protected IntegerWithUnits dataRate;
    @XmlElement(name = "block_size", required = true)
    protected IntegerWithUnits blockSize;
    // Not marked required, but primitive, so bit_depth still appears on every marshal, as 0 when
    // unset.
    @XmlElement(name = "bit_depth")
    protected int bitDepth;
    // From here down every type is an object. Each stays null when its element is absent and is
    // then left out of the output, which keeps the extension block optional.
    @XmlElement(name = "extension_size")
    protected IntegerWithUnits extensionSize;
    @XmlElement(name = "valid_bits_per_sample")
    protected Integer validBitsPerSample;
    // Carried as a signed 32-bit Integer; this class does not interpret its bits.
    @XmlElement(name = "speaker_position_mask")
    protected Integer speakerPositionMask;
    @XmlElement(name = "sub_format")
    protected String subFormat;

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

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String value) {
        this.formatCode = value;
    }

    public String getFormatType() {
        return formatType;
    }

    public void setFormatType(String value) {
        this.formatType = value;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String value) {
        this.dataType = value;
    }

    public int getChannels() {
        return channels;
    }

    // Stores the value as given; zero or negative counts are not rejected.
    public void setChannels(int value) {
        this.channels = value;
    }

    public IntegerWithUnits getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(IntegerWithUnits value) {
        this.sampleRate = value;
    }

    public IntegerWithUnits getDataRate() {
        return dataRate;
    }

    public void setDataRate(IntegerWithUnits value) {
        this.dataRate = value;
    }

    public IntegerWithUnits getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(IntegerWithUnits value) {
        this.blockSize = value;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(int value) {
        this.bitDepth = value;
    }

    public IntegerWithUnits getExtensionSize() {
        return extensionSize;
    }

    public void setExtensionSize(IntegerWithUnits value) {
        this.extensionSize = value;
    }

    public Integer getValidBitsPerSample() {
        return validBitsPerSample;
    }

    // Passing null clears the value, so the element is dropped on the next marshal.
    public void setValidBitsPerSample(Integer value) {
        this.validBitsPerSample = value;
    }

    public Integer getSpeakerPositionMask() {
        return speakerPositionMask;
    }

    public void setSpeakerPositionMask(Integer value) {
        this.speakerPositionMask = value;
    }

    public String getSubFormat() {
        return subFormat;
    }

    public void setSubFormat(String value) {
        this.subFormat = value;
    }

}
