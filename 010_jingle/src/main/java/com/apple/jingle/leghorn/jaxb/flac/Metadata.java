package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Metadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Metadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stream_info" type="StreamInfoBlock"/>
 *         &lt;element name="application" type="ApplicationBlock" minOccurs="0"/>
 *         &lt;element name="seektable" type="SeekTable" minOccurs="0"/>
 *         &lt;element name="vorbis_comments" type="VorbisCommentBlock" minOccurs="0"/>
 *         &lt;element name="cuesheet" type="CueSheet" minOccurs="0"/>
 *         &lt;element name="picture" type="Picture" minOccurs="0"/>
 *         &lt;element name="padding" type="Padding" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Metadata", propOrder = {
    "streamInfo",
    "application",
    "seektable",
    "vorbisComments",
    "cuesheet",
    "picture",
    "padding"
})
public class Metadata {

    // Elements are read and written in propOrder sequence: stream_info first, then the optional
    // blocks. stream_info is required by the schema. Every other block stays null when its element
    // is absent and is left out when null.
    @XmlElement(name = "stream_info", required = true)
    protected StreamInfoBlock streamInfo;
    // These fields carry no @XmlElement, so their XML names are the field names: application,
    // seektable, cuesheet, picture, padding. Renaming a field changes the element name and must be
    // matched in propOrder.
    protected ApplicationBlock application;
    protected SeekTable seektable;
    // An explicit name is needed here because the XML name has an underscore that the field name
    // lacks.
    @XmlElement(name = "vorbis_comments")
    protected VorbisCommentBlock vorbisComments;
    protected CueSheet cuesheet;
    protected Picture picture;
    protected Padding padding;

    /**
     * Gets the value of the streamInfo property.
     * 
     * @return
     *     possible object is
     *     {@link StreamInfoBlock }
     *     
     */
    public StreamInfoBlock getStreamInfo() {
        // This is null if the document had no stream_info or nothing has set it, so check before
        // reading its contents.
        return streamInfo;
    }

    /**
     * Sets the value of the streamInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link StreamInfoBlock }
     *     
     */
    public void setStreamInfo(StreamInfoBlock value) {
        this.streamInfo = value;
    }

    /**
     * Gets the value of the application property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicationBlock }
     *     
     */
    public ApplicationBlock getApplication() {
        // This returns null when the document had no application block. The same holds for every
        // optional getter below.
        return application;
    }

    /**
     * Sets the value of the application property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicationBlock }
     *     
     */
    public void setApplication(ApplicationBlock value) {
        this.application = value;
    }

    /**
     * Gets the value of the seektable property.
     * 
     * @return
     *     possible object is
     *     {@link SeekTable }
     *     
     */
    public SeekTable getSeektable() {
        return seektable;
    }

    /**
     * Sets the value of the seektable property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeekTable }
     *     
     */
    public void setSeektable(SeekTable value) {
        this.seektable = value;
    }

    /**
     * Gets the value of the vorbisComments property.
     * 
     * @return
     *     possible object is
     *     {@link VorbisCommentBlock }
     *     
     */
    public VorbisCommentBlock getVorbisComments() {
        return vorbisComments;
    }

    /**
     * Sets the value of the vorbisComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link VorbisCommentBlock }
     *     
     */
    public void setVorbisComments(VorbisCommentBlock value) {
        this.vorbisComments = value;
    }

    /**
     * Gets the value of the cuesheet property.
     * 
     * @return
     *     possible object is
     *     {@link CueSheet }
     *     
     */
    public CueSheet getCuesheet() {
        return cuesheet;
    }

    /**
     * Sets the value of the cuesheet property.
     * 
     * @param value
     *     allowed object is
     *     {@link CueSheet }
     *     
     */
    public void setCuesheet(CueSheet value) {
        this.cuesheet = value;
    }

    /**
     * Gets the value of the picture property.
     * 
     * @return
     *     possible object is
     *     {@link Picture }
     *     
     */
    public Picture getPicture() {
        return picture;
    }

    /**
     * Sets the value of the picture property.
     * 
     * @param value
     *     allowed object is
     *     {@link Picture }
     *     
     */
    public void setPicture(Picture value) {
        this.picture = value;
    }

    /**
     * Gets the value of the padding property.
     * 
     * @return
     *     possible object is
     *     {@link Padding }
     *     
     */
    public Padding getPadding() {
        return padding;
    }

    /**
     * Sets the value of the padding property.
     * 
     * @param value
     *     allowed object is
     *     {@link Padding }
     *     
     */
    public void setPadding(Padding value) {
        this.padding = value;
    }

}
