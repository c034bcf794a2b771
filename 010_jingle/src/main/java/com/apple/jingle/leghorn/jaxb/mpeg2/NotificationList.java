package com.apple.jingle.leghorn.jaxb.mpeg2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <pre>
 * &lt;complexType name="NotificationList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="notification" type="{http://beans.media.leghorn.jingle.apple.com}Notification" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "notification"
})
public class NotificationList {

    // Notification elements must carry the beans namespace to be bound. The schema allows zero of
    // them, so an empty list is valid and marshals with no children.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected List<Notification> notification;

    /**
     * Gets the value of the notification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Notification }
     * 
     * 
     */
    public List<Notification> getNotification() {
        // The list is created lazily so callers can add to it directly, and this getter never
        // returns null. The check is not synchronized.
        if (notification == null) {
            notification = new ArrayList<Notification>();
        }
        return this.notification;
    }

}
