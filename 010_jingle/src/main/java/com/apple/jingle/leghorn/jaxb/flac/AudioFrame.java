package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AudioFrame complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AudioFrame">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="frames" type="{http://www.w3.org/2001/XMLSchema}int" />
 *         &lt;element name="blocking_strategy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="last_block_size" type="BlockSize"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioFrame", propOrder = {
    "frames",
    "blockingStrategy",
    "lastBlockSize"
})
public class AudioFrame {

    // There is no @XmlElement, so the element name is the field name "frames", and renaming the
    // field renames the XML element. As a primitive, it reads as 0 when absent and is always
    // marshalled.
    protected int frames;
    // blocking_strategy is kept as free text. Nothing here restricts it to particular values.
    @XmlElement(name = "blocking_strategy", required = true)
    protected String blockingStrategy;
    // This is required in the schema only. The field may still be null, so callers must set it for
    // the output to match.
    @XmlElement(name = "last_block_size", required = true)
    protected BlockSize lastBlockSize;

    /**
     * Gets the value of the frames property.
     * 
     */
    public int getFrames() {
        return frames;
    }

    /**
     * Sets the value of the frames property.
     * 
     */
    public void setFrames(int value) {
        this.frames = value;
    }

    /**
     * 
     *                     Fixed blocksize stream or variable blocksize stream.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlockingStrategy() {
        return blockingStrategy;
    }

    /**
     * Sets the value of the blockingStrategy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlockingStrategy(String value) {
        this.blockingStrategy = value;
    }

    /**
     * Gets the value of the lastBlockSize property.
     * 
     * @return
     *     possible object is
     *     {@link BlockSize }
     *     
     */
    public BlockSize getLastBlockSize() {
        return lastBlockSize;
    }

    /**
     * Sets the value of the lastBlockSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BlockSize }
     *     
     */
    public void setLastBlockSize(BlockSize value) {
        this.lastBlockSize = value;
    }

}
