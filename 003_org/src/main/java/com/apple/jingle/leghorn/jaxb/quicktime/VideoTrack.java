package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for video_track complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "video_track", propOrder = {
    "graphicsMode",
    "codec",
    "encodedDimensions",
    "displayDimensions",
    "trackDimensions",
    "codecDetails",
    "frameRateMode",
    "minFrameRate",
    "maxFrameRate",
    "frameRate",
    "fieldDominance",
    "sampleDescription",
    "maximumSampleSize",
    "videoStatistics",
    "signalColorSpace"
})
public class VideoTrack
    extends DataContentTrack
{

    // This propOrder orders only the fields declared here. JAXB writes the elements inherited from
    // Track and DataContentTrack before these. The enum is bound to xs:string values, so the XML
    // text must match one of GraphicsMode's mapped values. A value matching none unmarshals as
    // null rather than failing.
    @XmlElement(name = "graphics_mode")
    @XmlSchemaType(name = "string")
    protected GraphicsMode graphicsMode;
    // required affects the schema only. A VideoTrack built in code without a codec still marshals,
    // with the codec element left out.
    @XmlElement(required = true)
    protected Codec codec;
    // Three fields share the Dimensions type and are told apart only by their element names. Each
    // may be null on its own, so a present encoded size says nothing about display or track size.
    @XmlElement(name = "encoded_dimensions")
    protected Dimensions encodedDimensions;
    @XmlElement(name = "display_dimensions")
    protected Dimensions displayDimensions;
    @XmlElement(name = "track_dimensions")
    protected Dimensions trackDimensions;
    @XmlElement(name = "codec_details")
    protected CodecDetails codecDetails;
    // frameRateMode and the three frame-rate values are optional and independent. Nothing here
    // keeps minFrameRate at or below maxFrameRate, or frameRate between the two. A null Float
    // means the element was absent.
    @XmlElement(name = "frame_rate_mode")
    @XmlSchemaType(name = "string")
    protected FrameRateMode frameRateMode;
    @XmlElement(name = "min_frame_rate")
    protected Float minFrameRate;
    @XmlElement(name = "max_frame_rate")
    protected Float maxFrameRate;
    @XmlElement(name = "frame_rate")
    protected Float frameRate;
    // Same string enum binding as graphicsMode. An unmatched value leaves this field null even
    // though the element is marked required.
    @XmlElement(name = "field_dominance", required = true)
    @XmlSchemaType(name = "string")
    protected FieldDominance fieldDominance;
    // Required in the schema only. A missing sample_description element leaves this field null
    // after unmarshalling.
    @XmlElement(name = "sample_description", required = true)
    protected SampleDescription sampleDescription;
    // Long rather than long, so an absent element stays null. Unboxing getMaximumSampleSize()
    // without a null check throws NullPointerException.
    @XmlElement(name = "maximum_sample_size")
    protected Long maximumSampleSize;
    @XmlElement(name = "video_statistics")
    protected VideoStatistics videoStatistics;
    @XmlElement(name = "signal_color_space")
    protected SignalColorSpace signalColorSpace;

    /**
     * Gets the value of the graphicsMode property.
     * 
     * @return
     *     possible object is
     *     {@link GraphicsMode }
     *     
     */
    public GraphicsMode getGraphicsMode() {
        return graphicsMode;
    }

    /**
     * Sets the value of the graphicsMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link GraphicsMode }
     *     
     */
    public void setGraphicsMode(GraphicsMode value) {
        this.graphicsMode = value;
    }

    /**
     * Gets the value of the codec property.
     * 
     * @return
     *     possible object is
     *     {@link Codec }
     *     
     */
    public Codec getCodec() {
        return codec;
    }

    /**
     * Sets the value of the codec property.
     * 
     * @param value
     *     allowed object is
     *     {@link Codec }
     *     
     */
    public void setCodec(Codec value) {
        this.codec = value;
    }

    /**
     * Gets the value of the encodedDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getEncodedDimensions() {
        return encodedDimensions;
    }

    /**
     * Sets the value of the encodedDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setEncodedDimensions(Dimensions value) {
        this.encodedDimensions = value;
    }

    /**
     * Gets the value of the displayDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getDisplayDimensions() {
        return displayDimensions;
    }

    /**
     * Sets the value of the displayDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setDisplayDimensions(Dimensions value) {
        this.displayDimensions = value;
    }

    /**
     * Gets the value of the trackDimensions property.
     * 
     * @return
     *     possible object is
     *     {@link Dimensions }
     *     
     */
    public Dimensions getTrackDimensions() {
        return trackDimensions;
    }

    /**
     * Sets the value of the trackDimensions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dimensions }
     *     
     */
    public void setTrackDimensions(Dimensions value) {
        this.trackDimensions = value;
    }

    /**
     * Gets the value of the codecDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CodecDetails }
     *     
     */
    public CodecDetails getCodecDetails() {
        return codecDetails;
    }

    /**
     * Sets the value of the codecDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodecDetails }
     *     
     */
    public void setCodecDetails(CodecDetails value) {
        this.codecDetails = value;
    }

    /**
     * Gets the value of the frameRateMode property.
     * 
     * @return
     *     possible object is
     *     {@link FrameRateMode }
     *     
     */
    public FrameRateMode getFrameRateMode() {
        return frameRateMode;
    }

    /**
     * Sets the value of the frameRateMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link FrameRateMode }
     *     
     */
    public void setFrameRateMode(FrameRateMode value) {
        this.frameRateMode = value;
    }

    /**
     * Gets the value of the minFrameRate property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getMinFrameRate() {
        return minFrameRate;
    }

    /**
     * Sets the value of the minFrameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setMinFrameRate(Float value) {
        this.minFrameRate = value;
    }

    /**
     * Gets the value of the maxFrameRate property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getMaxFrameRate() {
        return maxFrameRate;
    }

    /**
     * Sets the value of the maxFrameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setMaxFrameRate(Float value) {
        this.maxFrameRate = value;
    }

    /**
     * Gets the value of the frameRate property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getFrameRate() {
        return frameRate;
    }

    /**
     * Sets the value of the frameRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setFrameRate(Float value) {
        this.frameRate = value;
    }

    /**
     * Gets the value of the fieldDominance property.
     * 
     * @return
     *     possible object is
     *     {@link FieldDominance }
     *     
     */
    public FieldDominance getFieldDominance() {
        return fieldDominance;
    }

    /**
     * Sets the value of the fieldDominance property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldDominance }
     *     
     */
    public void setFieldDominance(FieldDominance value) {
        this.fieldDominance = value;
    }

    /**
     * Gets the value of the sampleDescription property.
     * 
     * @return
     *     possible object is
     *     {@link SampleDescription }
     *     
     */
    public SampleDescription getSampleDescription() {
        return sampleDescription;
    }

    /**
     * Sets the value of the sampleDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link SampleDescription }
     *     
     */
    public void setSampleDescription(SampleDescription value) {
        this.sampleDescription = value;
    }

    /**
     * Gets the value of the maximumSampleSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaximumSampleSize() {
        return maximumSampleSize;
    }

    /**
     * Sets the value of the maximumSampleSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaximumSampleSize(Long value) {
        this.maximumSampleSize = value;
    }

    /**
     * Gets the value of the videoStatistics property.
     * 
     * @return
     *     possible object is
     *     {@link VideoStatistics }
     *     
     */
    public VideoStatistics getVideoStatistics() {
        return videoStatistics;
    }

    /**
     * Sets the value of the videoStatistics property.
     * 
     * @param value
     *     allowed object is
     *     {@link VideoStatistics }
     *     
     */
    public void setVideoStatistics(VideoStatistics value) {
        this.videoStatistics = value;
    }

    /**
     * Gets the value of the signalColorSpace property.
     * 
     * @return
     *     possible object is
     *     {@link SignalColorSpace }
     *     
     */
    public SignalColorSpace getSignalColorSpace() {
        return signalColorSpace;
    }

    /**
     * Sets the value of the signalColorSpace property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignalColorSpace }
     *     
     */
    public void setSignalColorSpace(SignalColorSpace value) {
        this.signalColorSpace = value;
    }

}
