package com.apple.jingle.leghorn.jaxb.caf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of Notifications
 * 
 * <p>Java class for NotificationList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotificationList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}Notification" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "notification"
})
public class NotificationList {
    
    // Each item is written as its own element, named after the field (notification) and placed in
    // the namespace given here, with no wrapper around the list. The field stays null until
    // getNotification is first called.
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
        // The list is created on the first call and the same instance is returned afterwards, so
        // getNotification().add(item) is the way items are added.
        if (notification == null) {
            notification = new ArrayList<Notification>();
        }
        return this.notification;
    }
    
}
