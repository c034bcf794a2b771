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
 * <p>java 클래스 스키마 파생 항목입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}describer" minOccurs="0"/>
 *         &lt;element ref="{}clock" minOccurs="0"/>
 *         &lt;element name="tracks" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;choice maxOccurs="unbounded" minOccurs="0">
 *                   &lt;element ref="{}timecode"/>
 *                   &lt;element ref="{}sound"/>
 *                   &lt;element ref="{}video"/>
 *                   &lt;element ref="{}thumbnail"/>
 *                   &lt;element ref="{}chapter"/>
 *                   &lt;element ref="{}chapter_image"/>
 *                   &lt;element ref="{}subtitle"/>
 *                   &lt;element ref="{}caption"/>
 *                   &lt;element ref="{}webvtt_subtitle"/>
 *                   &lt;element ref="{}timed_metadata"/>
 *                   &lt;element ref="{}unknown"/>
 *                   &lt;element ref="{}user_data_atoms"/>
 *                   &lt;element ref="{}itunes_metadata_atoms"/>
 *                   &lt;element ref="{}metadata_atoms"/>
 *                 &lt;/choice>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="{}duration" minOccurs="0"/>
 *         &lt;element ref="{}matrix" minOccurs="0"/>
 *         &lt;element ref="{}user_data_atoms" minOccurs="0"/>
 *         &lt;element ref="{}itunes_metadata_atoms" minOccurs="0"/>
 *         &lt;element ref="{}metadata_atoms" minOccurs="0"/>
 *         &lt;element name="parse_alerts" type="{}alert_list" minOccurs="0"/>
 *         &lt;element name="validation_alerts" type="{}alert_list" minOccurs="0"/>
 *         &lt;element name="notifications" type="NotificationList" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="codecs" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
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

    // Every child element is optional, so each field may be null after unmarshalling, and null
    // fields are omitted on marshal. propOrder fixes the write order, from describer through
    // notifications.
    protected DescriberInformation describer;
    protected Clock clock;
    // Null when the document has no tracks element. An empty tracks element instead yields a
    // Tracks object whose list is empty, so callers must check both cases.
    protected Movie.Tracks tracks;
    protected Duration duration;
    protected Matrix matrix;
    // These atoms belong to the movie level. The same element names can also appear inside tracks,
    // and there they land in the Tracks list rather than in these fields.
    @XmlElement(name = "user_data_atoms")
    protected UserDataAtoms userDataAtoms;
    @XmlElement(name = "itunes_metadata_atoms")
    protected ItunesMetadataAtoms itunesMetadataAtoms;
    @XmlElement(name = "metadata_atoms")
    protected MetadataAtoms metadataAtoms;
    // parse_alerts and validation_alerts share the AlertListQT type but are separate elements.
    // Which field an alert list fills depends only on the element name.
    @XmlElement(name = "parse_alerts")
    protected AlertListQT parseAlerts;
    @XmlElement(name = "validation_alerts")
    protected AlertListQT validationAlerts;
    // The element name is taken from the field name, so renaming the field changes the XML.
    protected NotificationList notifications;
    // On unmarshal the adapter trims leading and trailing whitespace and collapses inner runs to
    // one space, so " mov " reads as "mov" and "a  b" reads as "a b". Values set from Java are
    // written as given. NCName is a schema hint only and is not checked.
    @XmlAttribute(name = "type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String type;
    // No adapter is applied here, so codecs text, including any whitespace, is kept exactly as it
    // appears in the document.
    @XmlAttribute(name = "codecs")
    protected String codecs;

    /**
     * describer 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link DescriberInformation }
     *
     */
    public DescriberInformation getDescriber() {
        return describer;
    }

    /**
     * describer 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link DescriberInformation }
     *
     */
    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    /**
     * clock 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Clock }
     *
     */
    public Clock getClock() {
        return clock;
    }

    /**
     * clock 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Clock }
     *
     */
    public void setClock(Clock value) {
        this.clock = value;
    }

    /**
     * tracks 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Movie.Tracks }
     *
     */
    public Movie.Tracks getTracks() {
        return tracks;
    }

    /**
     * tracks 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Movie.Tracks }
     *
     */
    public void setTracks(Movie.Tracks value) {
        this.tracks = value;
    }

    /**
     * duration 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Duration }
     *
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * duration 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Duration }
     *
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * matrix 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link Matrix }
     *
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * matrix 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link Matrix }
     *
     */
    public void setMatrix(Matrix value) {
        this.matrix = value;
    }

    /**
     * userDataAtoms 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link UserDataAtoms }
     *
     */
    public UserDataAtoms getUserDataAtoms() {
        return userDataAtoms;
    }

    /**
     * userDataAtoms 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link UserDataAtoms }
     *
     */
    public void setUserDataAtoms(UserDataAtoms value) {
        this.userDataAtoms = value;
    }

    /**
     * itunesMetadataAtoms 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link ItunesMetadataAtoms }
     *
     */
    public ItunesMetadataAtoms getItunesMetadataAtoms() {
        return itunesMetadataAtoms;
    }

    /**
     * itunesMetadataAtoms 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link ItunesMetadataAtoms }
     *
     */
    public void setItunesMetadataAtoms(ItunesMetadataAtoms value) {
        this.itunesMetadataAtoms = value;
    }

    /**
     * metadataAtoms 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link MetadataAtoms }
     *
     */
    public MetadataAtoms getMetadataAtoms() {
        return metadataAtoms;
    }

    /**
     * metadataAtoms 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link MetadataAtoms }
     *
     */
    public void setMetadataAtoms(MetadataAtoms value) {
        this.metadataAtoms = value;
    }

    /**
     * parseAlerts 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link AlertListQT }
     *
     */
    public AlertListQT getParseAlerts() {
        return parseAlerts;
    }

    /**
     * parseAlerts 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link AlertListQT }
     *
     */
    public void setParseAlerts(AlertListQT value) {
        this.parseAlerts = value;
    }

    /**
     * validationAlerts 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link AlertListQT }
     *
     */
    public AlertListQT getValidationAlerts() {
        return validationAlerts;
    }

    /**
     * validationAlerts 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link AlertListQT }
     *
     */
    public void setValidationAlerts(AlertListQT value) {
        this.validationAlerts = value;
    }

    /**
     * notifications 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link NotificationList }
     *
     */
    public NotificationList getNotifications() {
        return notifications;
    }

    /**
     * notifications 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link NotificationList }
     *
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    /**
     * type 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * type 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * codecs 속성을 가져옵니다.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodecs() {
        return codecs;
    }

    /**
     * codecs 속성을 설정합니다.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodecs(String value) {
        this.codecs = value;
    }


    /**
     * <p>java 클래스 스키마 파생 항목입니다.
     *
     * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice maxOccurs="unbounded" minOccurs="0">
     *         &lt;element ref="{}timecode"/>
     *         &lt;element ref="{}sound"/>
     *         &lt;element ref="{}video"/>
     *         &lt;element ref="{}thumbnail"/>
     *         &lt;element ref="{}chapter"/>
     *         &lt;element ref="{}chapter_image"/>
     *         &lt;element ref="{}subtitle"/>
     *         &lt;element ref="{}caption"/>
     *         &lt;element ref="{}webvtt_subtitle"/>
     *         &lt;element ref="{}timed_metadata"/>
     *         &lt;element ref="{}unknown"/>
     *         &lt;element ref="{}user_data_atoms"/>
     *         &lt;element ref="{}itunes_metadata_atoms"/>
     *         &lt;element ref="{}metadata_atoms"/>
     *       &lt;/choice>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "timecodeOrSoundOrVideo"
    })
    public static class Tracks {

        // Wrapping each entry in a JAXBElement keeps its element name, which is the only record of
        // which choice branch it came from. All fourteen kinds share one list in document order,
        // so a video can sit between two sound entries and still be written back in that place.
        // Each name must match a global element declaration known to the JAXBContext, or the
        // context cannot be built.
        @XmlElementRefs({
            // required=false on every reference matches minOccurs="0" on the choice. An empty
            // tracks element is therefore valid.
            @XmlElementRef(name = "timecode", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "sound", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "video", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "thumbnail", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "chapter", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "chapter_image", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "subtitle", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "caption", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "webvtt_subtitle", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "timed_metadata", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "unknown", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "user_data_atoms", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "itunes_metadata_atoms", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "metadata_atoms", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> timecodeOrSoundOrVideo;

        /**
         * Gets the value of the timecodeOrSoundOrVideo property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the timecodeOrSoundOrVideo property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTimecodeOrSoundOrVideo().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JAXBElement }
         *
         *
         */
        public List<JAXBElement<?>> getTimecodeOrSoundOrVideo() {
            // Creates an empty list on first use, so this never returns null. New entries must be
            // JAXBElements whose name is one of the fourteen listed above. Entries are marshalled
            // in list order, so inserting at an index controls where the element appears among its
            // siblings.
            if (timecodeOrSoundOrVideo == null) {
                timecodeOrSoundOrVideo = new ArrayList<JAXBElement<?>>();
            }
            return this.timecodeOrSoundOrVideo;
        }

    }

}
