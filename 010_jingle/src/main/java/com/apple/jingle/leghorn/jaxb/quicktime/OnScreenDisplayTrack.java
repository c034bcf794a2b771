package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for on_screen_display_track complex type.
 * 
 * <p>
 * Extends {@link Track} with the optional elements encoded_dimensions,
 * display_dimensions and track_dimensions.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "on_screen_display_track", propOrder = { "encodedDimensions", "displayDimensions", "trackDimensions" })
@XmlSeeAlso({ ChapterImageTrack.class, SubtitleTrack.class })
public class OnScreenDisplayTrack extends Track {

    // None of the three elements is required. A getter returns null when its element was absent
    // from the input, and a null field is left out when marshalling. propOrder fixes the written
    // order as encoded, then display, then track dimensions.
    @XmlElement(name = "encoded_dimensions")
    protected Dimensions encodedDimensions;
    @XmlElement(name = "display_dimensions")
    protected Dimensions displayDimensions;
    @XmlElement(name = "track_dimensions")
    protected Dimensions trackDimensions;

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
        // The value is stored as given, with no copy, so later changes to the passed Dimensions
        // show up in this track. Passing null removes the element from the output.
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

}
