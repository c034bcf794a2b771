package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "describer", "duration", "dataRate", "formats", "notifications" })
@XmlRootElement(name = "adts")
public class Adts {

    // Root element "adts". With field access JAXB reads and writes these fields directly, so the
    // getters and setters take no part in binding. Each field name must match its entry in
    // propOrder, which also fixes the element order on output. Renaming a field without updating
    // propOrder makes JAXBContext creation fail.
    protected DescriberInformation describer;
    protected Duration duration;
    // Binds the field to the "data_rate" element; without this the element name would default to
    // "dataRate".
    @XmlElement(name = "data_rate")
    protected DataRate dataRate;
    protected Formats formats;
    // Any of these fields stays null when its element is absent from the input.
    protected NotificationList notifications;

    /**
     * Gets the value of the describer property.
     * 
     * @return possible object is {@link DescriberInformation }
     */
    public DescriberInformation getDescriber() {
        return describer;
    }

    /**
     * Sets the value of the describer property.
     * 
     * @param value
     *            allowed object is {@link DescriberInformation }
     */
    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return possible object is {@link Duration }
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *            allowed object is {@link Duration }
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the dataRate property.
     * 
     * @return possible object is {@link DataRate }
     */
    public DataRate getDataRate() {
        return dataRate;
    }

    /**
     * Sets the value of the dataRate property.
     * 
     * @param value
     *            allowed object is {@link DataRate }
     */
    public void setDataRate(DataRate value) {
        this.dataRate = value;
    }

    /**
     * Gets the value of the formats property.
     * 
     * @return possible object is {@link Formats }
     */
    public Formats getFormats() {
        return formats;
    }

    /**
     * Sets the value of the formats property.
     * 
     * @param value
     *            allowed object is {@link Formats }
     */
    public void setFormats(Formats value) {
        this.formats = value;
    }

    /**
     * Gets the value of the notifications property.
     * 
     * @return possible object is {@link NotificationList }
     */
    public NotificationList getNotifications() {
        return notifications;
    }

    /**
     * Sets the value of the notifications property.
     * 
     * @param value
     *            allowed object is {@link NotificationList }
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

}
