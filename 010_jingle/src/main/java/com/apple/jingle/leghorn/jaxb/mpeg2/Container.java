package com.apple.jingle.leghorn.jaxb.mpeg2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="width" type="{}width"/>
 *         &lt;element name="data_size" type="{}mpeg2_data_size_type"/>
 *         &lt;element name="stream_type" type="{}mpeg2_stream_format_type" minOccurs="0"/>
 *         &lt;element name="encoded_width" type="{}encoded_width" minOccurs="0"/>
 *         &lt;element name="encoded_height" type="{}encoded_height" minOccurs="0"/>
 *         &lt;element name="display_width" type="{}display_width" minOccurs="0"/>
 *         &lt;element name="display_height" type="{}display_height" minOccurs="0"/>
 *         &lt;element name="mux_rate" type="{}data_rate_type"/>
 *         &lt;element name="streams" type="{}streams_type" minOccurs="0"/>
 *         &lt;element name="describer" type="{http://beans.media.leghorn.jingle.apple.com}DescriberInformation" minOccurs="0"/>
 *         &lt;element name="check_alerts" type="{}alertList" minOccurs="0"/>
 *         &lt;element name="fatal_alerts" type="{}alertList" minOccurs="0"/>
 *         &lt;element name="notifications" type="{http://beans.media.leghorn.jingle.apple.com}NotificationList" minOccurs="0"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "container")
public class Container {

    // propOrder is empty because the schema uses xs:all, so children may arrive in any order.
    // Fields without @XmlElement (width, streams, describer and notifications) take the field name
    // as their element name, so renaming them changes the XML.
    protected Width width;
    // data_size and mux_rate are marked required. JAXB alone does not reject a document lacking
    // them, and the fields are then null.
    @XmlElement(name = "data_size", required = true)
    protected Mpeg2DataSize dataSize;
    // This element is optional and null when the document has no stream_type.
    @XmlElement(name = "stream_type")
    protected Mpeg2StreamFormat streamType;
    // All four dimension elements are optional, and each has its own wrapper type. A null field
    // means that element was absent.
    @XmlElement(name = "encoded_width")
    protected EncodedWidth encodedWidth;
    @XmlElement(name = "encoded_height")
    protected EncodedHeight encodedHeight;
    @XmlElement(name = "display_width")
    protected DisplayWidth displayWidth;
    @XmlElement(name = "display_height")
    protected DisplayHeight displayHeight;
    @XmlElement(name = "mux_rate", required = true)
    protected DataRate muxRate;
    protected Streams streams;
    // DescriberInformation is declared in the beans namespace. Its child elements must be
    // qualified with that namespace, or they are not bound and are left null.
    protected DescriberInformation describer;
    // check_alerts and fatal_alerts share the AlertList type, so only the element name tells them
    // apart. These two name attributes must not be swapped.
    @XmlElement(name = "check_alerts")
    protected AlertList checkAlerts;
    @XmlElement(name = "fatal_alerts")
    protected AlertList fatalAlerts;
    // The NotificationList type is in the beans namespace. The element is optional, so null means
    // no notifications element was present, which is distinct from an empty list.
    protected NotificationList notifications;

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link Width }
     *     
     */
    public Width getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link Width }
     *     
     */
    public void setWidth(Width value) {
        this.width = value;
    }

    /**
     * Gets the value of the dataSize property.
     * 
     * @return
     *     possible object is
     *     {@link Mpeg2DataSize }
     *     
     */
    public Mpeg2DataSize getDataSize() {
        return dataSize;
    }

    /**
     * Sets the value of the dataSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Mpeg2DataSize }
     *     
     */
    public void setDataSize(Mpeg2DataSize value) {
        this.dataSize = value;
    }

    /**
     * Gets the value of the streamType property.
     * 
     * @return
     *     possible object is
     *     {@link Mpeg2StreamFormat }
     *     
     */
    public Mpeg2StreamFormat getStreamType() {
        return streamType;
    }

    /**
     * Sets the value of the streamType property.
     * 
     * @param value
     *     allowed object is
     *     {@link Mpeg2StreamFormat }
     *     
     */
    public void setStreamType(Mpeg2StreamFormat value) {
        this.streamType = value;
    }

    /**
     * Gets the value of the encodedWidth property.
     * 
     * @return
     *     possible object is
     *     {@link EncodedWidth }
     *     
     */
    public EncodedWidth getEncodedWidth() {
        return encodedWidth;
    }

    /**
     * Sets the value of the encodedWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncodedWidth }
     *     
     */
    public void setEncodedWidth(EncodedWidth value) {
        this.encodedWidth = value;
    }

    /**
     * Gets the value of the encodedHeight property.
     * 
     * @return
     *     possible object is
     *     {@link EncodedHeight }
     *     
     */
    public EncodedHeight getEncodedHeight() {
        return encodedHeight;
    }

    /**
     * Sets the value of the encodedHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link EncodedHeight }
     *     
     */
    public void setEncodedHeight(EncodedHeight value) {
        this.encodedHeight = value;
    }

    /**
     * Gets the value of the displayWidth property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayWidth }
     *     
     */
    public DisplayWidth getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Sets the value of the displayWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayWidth }
     *     
     */
    public void setDisplayWidth(DisplayWidth value) {
        this.displayWidth = value;
    }

    /**
     * Gets the value of the displayHeight property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayHeight }
     *     
     */
    public DisplayHeight getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Sets the value of the displayHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayHeight }
     *     
     */
    public void setDisplayHeight(DisplayHeight value) {
        this.displayHeight = value;
    }

    /**
     * Gets the value of the muxRate property.
     * 
     * @return
     *     possible object is
     *     {@link DataRate }
     *     
     */
    public DataRate getMuxRate() {
        return muxRate;
    }

    /**
     * Sets the value of the muxRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataRate }
     *     
     */
    public void setMuxRate(DataRate value) {
        this.muxRate = value;
    }

    /**
     * Gets the value of the streams property.
     * 
     * @return
     *     possible object is
     *     {@link Streams }
     *     
     */
    public Streams getStreams() {
        return streams;
    }

    /**
     * Sets the value of the streams property.
     * 
     * @param value
     *     allowed object is
     *     {@link Streams }
     *     
     */
    public void setStreams(Streams value) {
        this.streams = value;
    }

    /**
     * Gets the value of the describer property.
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
     * Sets the value of the describer property.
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
     * Gets the value of the checkAlerts property.
     * 
     * @return
     *     possible object is
     *     {@link AlertList }
     *     
     */
    public AlertList getCheckAlerts() {
        return checkAlerts;
    }

    /**
     * Sets the value of the checkAlerts property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlertList }
     *     
     */
    public void setCheckAlerts(AlertList value) {
        this.checkAlerts = value;
    }

    /**
     * Gets the value of the fatalAlerts property.
     * 
     * @return
     *     possible object is
     *     {@link AlertList }
     *     
     */
    public AlertList getFatalAlerts() {
        return fatalAlerts;
    }

    /**
     * Sets the value of the fatalAlerts property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlertList }
     *     
     */
    public void setFatalAlerts(AlertList value) {
        this.fatalAlerts = value;
    }

    /**
     * Gets the value of the notifications property.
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
     * Sets the value of the notifications property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationList }
     *     
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

}
