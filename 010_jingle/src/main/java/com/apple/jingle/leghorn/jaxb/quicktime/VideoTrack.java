/*
 * Binds the description of one video track to XML for JAXB, adding picture, codec, frame-rate,
 * colour and sample fields to those inherited from DataContentTrack. Field access means JAXB fills
 * and reads the fields directly, so the accessors are plain pass-throughs with no checks or
 * defaults. Callers see null for any element the input lacked. On output the inherited properties
 * come first, followed by the ones listed in propOrder, in that order.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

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
        "colorSpaceTextual",
        "sampleDescription",
        "maximumSampleSize",
        "videoStatistics",
        "signalColorSpace",
        "multiView",
        "hdr10Plus",
        "bitDepthLuma",
        "bitDepthChroma",
        "a53Cc"
})
public class VideoTrack extends DataContentTrack {

    // The enum is written as its string value, as the string schema type declares; frameRateMode
    // and fieldDominance work the same way.
    @XmlElement(name = "graphics_mode")
    @XmlSchemaType(name = "string")
    protected GraphicsMode graphicsMode;
    // required = true marks codec as mandatory in the generated schema, but setCodec does not
    // reject null.
    @XmlElement(required = true)
    protected Codec codec;
    // The three Dimensions fields are separate elements, so encoded, display and track sizes can
    // differ, and none is derived from another here.
    @XmlElement(name = "encoded_dimensions")
    protected Dimensions encodedDimensions;
    @XmlElement(name = "display_dimensions")
    protected Dimensions displayDimensions;
    @XmlElement(name = "track_dimensions")
    protected Dimensions trackDimensions;
    @XmlElement(name = "codec_details")
    protected CodecDetails codecDetails;
    @XmlElement(name = "frame_rate_mode")
    @XmlSchemaType(name = "string")
    protected FrameRateMode frameRateMode;
    // The rates are boxed Float so that an absent element stays null rather than reading as 0.0.
    // Nothing here checks that minFrameRate is no greater than maxFrameRate or that frameRate lies
    // between them.
    @XmlElement(name = "min_frame_rate")
    protected Float minFrameRate;
    @XmlElement(name = "max_frame_rate")
    protected Float maxFrameRate;
    @XmlElement(name = "frame_rate")
    protected Float frameRate;
    @XmlElement(name = "field_dominance", required = true)
    @XmlSchemaType(name = "string")
    protected FieldDominance fieldDominance;
    @XmlElement(name = "color_space_textual")
    protected ColorSpaceTextual colorSpaceTextual;
    @XmlElement(name = "sample_description", required = true)
    protected SampleDescription sampleDescription;
    // Using Long rather than long lets a missing maximum_sample_size be told apart from a size of
    // 0.
    @XmlElement(name = "maximum_sample_size")
    protected Long maximumSampleSize;
    @XmlElement(name = "video_statistics")
    protected VideoStatistics videoStatistics;
    @XmlElement(name = "signal_color_space")
    protected SignalColorSpace signalColorSpace;
    @XmlElement(name = "multi_view")
    protected Boolean multiView;
    @XmlElement(name = "hdr10plus")
    protected Hdr10Plus hdr10Plus;
    // These two have no XmlElement annotation, so they map to elements named bitDepthLuma and
    // bitDepthChroma, unlike the snake_case names above. BigInteger accepts any integer, including
    // negatives, and there is no range check.
    protected BigInteger bitDepthLuma;
    protected BigInteger bitDepthChroma;
    @XmlElement(name = "a53_cc")
    protected Boolean a53Cc;

    public GraphicsMode getGraphicsMode() {
        return this.graphicsMode;
    }

    public void setGraphicsMode(GraphicsMode graphicsMode) {
        this.graphicsMode = graphicsMode;
    }

    public Codec getCodec() {
        return this.codec;
    }

    public void setCodec(Codec codec) {
        this.codec = codec;
    }

    public Dimensions getEncodedDimensions() {
        return this.encodedDimensions;
    }

    public void setEncodedDimensions(Dimensions dimensions) {
        this.encodedDimensions = dimensions;
    }

    public Dimensions getDisplayDimensions() {
        return this.displayDimensions;
    }

    public void setDisplayDimensions(Dimensions dimensions) {
        this.displayDimensions = dimensions;
    }

    public Dimensions getTrackDimensions() {
        return this.trackDimensions;
    }

    public void setTrackDimensions(Dimensions dimensions) {
        this.trackDimensions = dimensions;
    }

    public CodecDetails getCodecDetails() {
        return this.codecDetails;
    }

    public void setCodecDetails(CodecDetails codecDetails) {
        this.codecDetails = codecDetails;
    }

    public FrameRateMode getFrameRateMode() {
        return this.frameRateMode;
    }

    public void setFrameRateMode(FrameRateMode frameRateMode) {
        this.frameRateMode = frameRateMode;
    }

    public Float getMinFrameRate() {
        return this.minFrameRate;
    }

    public void setMinFrameRate(Float rate) {
        this.minFrameRate = rate;
    }

    public Float getMaxFrameRate() {
        return this.maxFrameRate;
    }

    public void setMaxFrameRate(Float rate) {
        this.maxFrameRate = rate;
    }

    public Float getFrameRate() {
        return this.frameRate;
    }

    public void setFrameRate(Float rate) {
        this.frameRate = rate;
    }

    public FieldDominance getFieldDominance() {
        return this.fieldDominance;
    }

    public void setFieldDominance(FieldDominance fieldDominance) {
        this.fieldDominance = fieldDominance;
    }

    public ColorSpaceTextual getColorSpaceTextual() {
        return this.colorSpaceTextual;
    }

    public void setColorSpaceTextual(ColorSpaceTextual textual) {
        this.colorSpaceTextual = textual;
    }

    public SampleDescription getSampleDescription() {
        return this.sampleDescription;
    }

    public void setSampleDescription(SampleDescription sampleDescription) {
        this.sampleDescription = sampleDescription;
    }

    public Long getMaximumSampleSize() {
        return this.maximumSampleSize;
    }

    public void setMaximumSampleSize(Long size) {
        this.maximumSampleSize = size;
    }

    public VideoStatistics getVideoStatistics() {
        return this.videoStatistics;
    }

    public void setVideoStatistics(VideoStatistics statistics) {
        this.videoStatistics = statistics;
    }

    public SignalColorSpace getSignalColorSpace() {
        return this.signalColorSpace;
    }

    public void setSignalColorSpace(SignalColorSpace space) {
        this.signalColorSpace = space;
    }

    // Returns the boxed Boolean as stored, so it is null when multi_view was absent. Unboxing it
    // into a boolean would then throw NullPointerException.
    public Boolean isMultiView() {
        return this.multiView;
    }

    public void setMultiView(Boolean value) {
        this.multiView = value;
    }

    public Hdr10Plus getHdr10Plus() {
        return this.hdr10Plus;
    }

    public void setHdr10Plus(Hdr10Plus value) {
        this.hdr10Plus = value;
    }

    public BigInteger getBitDepthLuma() {
        return this.bitDepthLuma;
    }

    public void setBitDepthLuma(BigInteger bigInteger) {
        this.bitDepthLuma = bigInteger;
    }

    public BigInteger getBitDepthChroma() {
        return this.bitDepthChroma;
    }

    public void setBitDepthChroma(BigInteger bigInteger) {
        this.bitDepthChroma = bigInteger;
    }

    // Like isMultiView, this can return null, meaning the a53_cc element was not present.
    public Boolean isA53Cc() {
        return this.a53Cc;
    }

    public void setA53Cc(Boolean value) {
        this.a53Cc = value;
    }
}
