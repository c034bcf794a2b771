package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="describer" type="{http://beans.media.leghorn.jingle.apple.com}DescriberInformation" minOccurs="0"/>
 *         &lt;element name="clock" type="{}clock" minOccurs="0"/>
 *         &lt;element name="tracks" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;group ref="{}trackcontent" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="duration" type="{}duration" minOccurs="0"/>
 *         &lt;element name="matrix" type="{}matrix" minOccurs="0"/>
 *         &lt;element ref="{}user_data_atoms" minOccurs="0"/>
 *         &lt;element ref="{}itunes_metadata_atoms" minOccurs="0"/>
 *         &lt;element ref="{}metadata_atoms" minOccurs="0"/>
 *         &lt;element ref="{}parse_alerts" minOccurs="0"/>
 *         &lt;element ref="{}validation_alerts" minOccurs="0"/>
 *         &lt;element name="notifications" type="{http://beans.media.leghorn.jingle.apple.com}NotificationList" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="codecs" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "clock",
    "tracks",
    "duration",
    "matrix",
    "userDataAtoms",
    "itunesMetadataAtoms",
    "metadataAtoms",
    "parseAlerts",
    "validationAlerts",
    "notifications"
})
@XmlRootElement(name = "movie")
public class Movie {

    // Every child element of movie is optional, so any getter may return null. propOrder fixes the
    // output order listed in the class annotation.
    protected DescriberInformation describer;
    protected Clock clock;
    // A null leaves out the tracks element entirely. A Tracks object with an empty list still
    // writes a tracks element with no children, which the schema's unbounded group (minimum one)
    // rejects.
    protected Movie.Tracks tracks;
    protected Duration duration;
    protected Matrix matrix;
    // This element name also appears inside Tracks. Directly under movie it binds to this field;
    // inside tracks it lands in the mixed list as a JAXBElement.
    @XmlElement(name = "user_data_atoms")
    protected UserDataAtoms userDataAtoms;
    @XmlElement(name = "itunes_metadata_atoms")
    protected ItunesMetadataAtoms itunesMetadataAtoms;
    @XmlElement(name = "metadata_atoms")
    protected MetadataAtoms metadataAtoms;
    // parse_alerts and validation_alerts share one type and are told apart only by element name,
    // so swapping the fields swaps their meaning in the XML.
    @XmlElement(name = "parse_alerts")
    protected AlertListQT parseAlerts;
    @XmlElement(name = "validation_alerts")
    protected AlertListQT validationAlerts;
    // This field has no XmlElement, so the field name is the element name. Renaming the field
    // renames the element.
    protected NotificationList notifications;
    // The value is collapsed on read and typed as NCName, but setType does not check it. A value
    // containing a space or a colon is written unchanged.
    @XmlAttribute(name = "type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String type;
    // The codecs string keeps whitespace as read and is not split or parsed here.
    @XmlAttribute(name = "codecs")
    protected String codecs;

    /**
     * Gets the value of the describer property.
     *
     * @return possible object is
     * {@link DescriberInformation }
     */
    public DescriberInformation getDescriber() {
        return describer;
    }

    /**
     * Sets the value of the describer property.
     *
     * @param value allowed object is
     *              {@link DescriberInformation }
     */
    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    /**
     * Gets the value of the clock property.
     *
     * @return possible object is
     * {@link Clock }
     */
    public Clock getClock() {
        return clock;
    }

    /**
     * Sets the value of the clock property.
     *
     * @param value allowed object is
     *              {@link Clock }
     */
    public void setClock(Clock value) {
        this.clock = value;
    }

    /**
     * Gets the value of the tracks property.
     *
     * @return possible object is
     * {@link Movie.Tracks }
     */
    public Movie.Tracks getTracks() {
        return tracks;
    }

    /**
     * Sets the value of the tracks property.
     *
     * @param value allowed object is
     *              {@link Movie.Tracks }
     */
    public void setTracks(Movie.Tracks value) {
        this.tracks = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return possible object is
     * {@link Duration }
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value allowed object is
     *              {@link Duration }
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the matrix property.
     *
     * @return possible object is
     * {@link Matrix }
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Sets the value of the matrix property.
     *
     * @param value allowed object is
     *              {@link Matrix }
     */
    public void setMatrix(Matrix value) {
        this.matrix = value;
    }

    /**
     * Gets the value of the userDataAtoms property.
     *
     * @return possible object is
     * {@link UserDataAtoms }
     */
    public UserDataAtoms getUserDataAtoms() {
        return userDataAtoms;
    }

    /**
     * Sets the value of the userDataAtoms property.
     *
     * @param value allowed object is
     *              {@link UserDataAtoms }
     */
    public void setUserDataAtoms(UserDataAtoms value) {
        this.userDataAtoms = value;
    }

    /**
     * Gets the value of the itunesMetadataAtoms property.
     *
     * @return possible object is
     * {@link ItunesMetadataAtoms }
     */
    public ItunesMetadataAtoms getItunesMetadataAtoms() {
        return itunesMetadataAtoms;
    }

    /**
     * Sets the value of the itunesMetadataAtoms property.
     *
     * @param value allowed object is
     *              {@link ItunesMetadataAtoms }
     */
    public void setItunesMetadataAtoms(ItunesMetadataAtoms value) {
        this.itunesMetadataAtoms = value;
    }

    /**
     * Gets the value of the metadataAtoms property.
     *
     * @return possible object is
     * {@link MetadataAtoms }
     */
    public MetadataAtoms getMetadataAtoms() {
        return metadataAtoms;
    }

    /**
     * Sets the value of the metadataAtoms property.
     *
     * @param value allowed object is
     *              {@link MetadataAtoms }
     */
    public void setMetadataAtoms(MetadataAtoms value) {
        this.metadataAtoms = value;
    }

    /**
     * Gets the value of the parseAlerts property.
     *
     * @return possible object is
     * {@link AlertListQT }
     */
    public AlertListQT getParseAlerts() {
        return parseAlerts;
    }

    /**
     * Sets the value of the parseAlerts property.
     *
     * @param value allowed object is
     *              {@link AlertListQT }
     */
    public void setParseAlerts(AlertListQT value) {
        this.parseAlerts = value;
    }

    /**
     * Gets the value of the validationAlerts property.
     *
     * @return possible object is
     * {@link AlertListQT }
     */
    public AlertListQT getValidationAlerts() {
        return validationAlerts;
    }

    /**
     * Sets the value of the validationAlerts property.
     *
     * @param value allowed object is
     *              {@link AlertListQT }
     */
    public void setValidationAlerts(AlertListQT value) {
        this.validationAlerts = value;
    }

    /**
     * Gets the value of the notifications property.
     *
     * @return possible object is
     * {@link NotificationList }
     */
    public NotificationList getNotifications() {
        return notifications;
    }

    /**
     * Sets the value of the notifications property.
     *
     * @param value allowed object is
     *              {@link NotificationList }
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the codecs property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodecs() {
        return codecs;
    }

    /**
     * Sets the value of the codecs property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodecs(String value) {
        this.codecs = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * <p>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;group ref="{}trackcontent" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "timecodeOrSoundOrVideo"
    })
    public static class Tracks {

        // Each item is a JAXBElement whose QName tells which kind of track it is. The list keeps
        // the interleaved order of the input, so kinds are not grouped. Every name here needs a
        // matching XmlElementDecl in the package registry, or JAXBContext creation fails. required
        // = false lets any kind be absent. To add an item, wrap it in a JAXBElement whose name is
        // one of these.
        @XmlElementRefs({
            @XmlElementRef(name = "timecode", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "sound", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "video", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "thumbnail", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "chapter", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "chapter_image", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "subtitle", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "caption", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "webvtt_subtitle", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "unknown", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "user_data_atoms", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "itunes_metadata_atoms", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "metadata_atoms", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> timecodeOrSoundOrVideo;

        /**
         * Gets the value of the timecodeOrSoundOrVideo property.
         * <p>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the timecodeOrSoundOrVideo property.
         * <p>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTimecodeOrSoundOrVideo().add(newItem);
         * </pre>
         * <p>
         * <p>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }{@code <}{@link Timecode }{@code >}
         * {@link JAXBElement }{@code <}{@link Sound }{@code >}
         * {@link JAXBElement }{@code <}{@link Video }{@code >}
         * {@link JAXBElement }{@code <}{@link Thumbnail }{@code >}
         * {@link JAXBElement }{@code <}{@link Chapter }{@code >}
         * {@link JAXBElement }{@code <}{@link ChapterImage }{@code >}
         * {@link JAXBElement }{@code <}{@link Subtitle }{@code >}
         * {@link JAXBElement }{@code <}{@link Caption }{@code >}
         * {@link JAXBElement }{@code <}{@link WebvttSubtitle }{@code >}
         * {@link JAXBElement }{@code <}{@link Unknown }{@code >}
         * {@link JAXBElement }{@code <}{@link UserDataAtoms }{@code >}
         * {@link JAXBElement }{@code <}{@link ItunesMetadataAtoms }{@code >}
         * {@link JAXBElement }{@code <}{@link MetadataAtoms }{@code >}
         */
        public List<JAXBElement<?>> getTimecodeOrSoundOrVideo() {
            // The list is created on first access, so it is never null to callers. It is the only
            // way to add track content, because there is no setter, and changes show up directly
            // in the Tracks object.
            if (timecodeOrSoundOrVideo == null) {
                timecodeOrSoundOrVideo = new ArrayList<JAXBElement<?>>();
            }
            return this.timecodeOrSoundOrVideo;
        }

    }

}
