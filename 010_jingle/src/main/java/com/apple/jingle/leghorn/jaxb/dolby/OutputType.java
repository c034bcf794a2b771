package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutputType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputType", propOrder = {
    "compositionName",
    "uniqueID",
    "numberVideoTracks",
    "canvasAspectRatio",
    "imageAspectRatio",
    "video"
})
public class OutputType {

    // propOrder writes CompositionName, UniqueID, NumberVideoTracks, CanvasAspectRatio,
    // ImageAspectRatio and Video in that order. All six are required only in the schema, and a
    // null one is omitted.
    @XmlElement(name = "CompositionName", required = true)
    protected String compositionName;
    @XmlElement(name = "UniqueID", required = true)
    protected String uniqueID;
    // nonNegativeInteger binds the schema only, and setNumberVideoTracks does not check the sign.
    // This count is not kept in step with the size of the Video track list.
    @XmlElement(name = "NumberVideoTracks", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numberVideoTracks;
    // BigDecimal keeps the ratio exactly as written. 1.78 stays 1.78 instead of turning into a
    // binary float approximation.
    @XmlElement(name = "CanvasAspectRatio", required = true)
    protected BigDecimal canvasAspectRatio;
    @XmlElement(name = "ImageAspectRatio", required = true)
    protected BigDecimal imageAspectRatio;
    // Video is the nested anonymous type below, marshalled as a single Video element that wraps
    // the tracks.
    @XmlElement(name = "Video", required = true)
    protected Video video;

    /**
     * 属性 compositionName 的Getter方法 <br>
     * <br>
     * 
     * @return compositionName
     */
    public String getCompositionName() {
        return compositionName;
    }

    /**
     * 设置属性 compositionName 的setter方法 <br>
     * <br>
     * 
     * @param value compositionName
     */
    public void setCompositionName(String value) {
        this.compositionName = value;
    }

    /**
     * Gets the value of the uniqueID property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Sets the value of the uniqueID property.
     * 
     * @param value allowed object is
     *            {@link String }
     * 
     */
    public void setUniqueID(String value) {
        this.uniqueID = value;
    }

    /**
     * Gets the value of the numberVideoTracks property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     * 
     */
    public BigInteger getNumberVideoTracks() {
        return numberVideoTracks;
    }

    /**
     * Sets the value of the numberVideoTracks property.
     * 
     * @param value allowed object is
     *            {@link BigInteger }
     * 
     */
    public void setNumberVideoTracks(BigInteger value) {
        this.numberVideoTracks = value;
    }

    /**
     * Gets the value of the canvasAspectRatio property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getCanvasAspectRatio() {
        return canvasAspectRatio;
    }

    /**
     * Sets the value of the canvasAspectRatio property.
     * 
     * @param value allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setCanvasAspectRatio(BigDecimal value) {
        this.canvasAspectRatio = value;
    }

    /**
     * Gets the value of the imageAspectRatio property.
     * 
     * @return possible object is
     *         {@link BigDecimal }
     * 
     */
    public BigDecimal getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Sets the value of the imageAspectRatio property.
     * 
     * @param value allowed object is
     *            {@link BigDecimal }
     * 
     */
    public void setImageAspectRatio(BigDecimal value) {
        this.imageAspectRatio = value;
    }

    /**
     * Gets the value of the video property.
     * 
     * @return possible object is
     *         {@link Video }
     * 
     */
    public Video getVideo() {
        return video;
    }

    /**
     * Sets the value of the video property.
     * 
     * @param value allowed object is
     *            {@link Video }
     * 
     */
    public void setVideo(Video value) {
        this.video = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "track"
    })
    public static class Video {

        // Each entry becomes a repeated Track element directly inside Video. required means at
        // least one in the schema, yet an empty list writes none.
        @XmlElement(name = "Track", required = true)
        protected List<TrackType> track;

        /**
         * 属性 track 的Getter方法 <br>
         * <br>
         * 
         * @return track
         */
        public List<TrackType> getTrack() {
            // The list is created only when unmarshalling found no Track element or the object was
            // built in code.
            if (track == null) {
                track = new ArrayList<TrackType>();
            }
            return this.track;
        }

    }

}
