/*
 * Wraps zero or more Notification elements, in list order, in the same namespace that Notification
 * itself uses.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "notification"
})
public class NotificationList {

    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected List<Notification> notification;

    // Creates the list on the first call and returns that same live list afterwards; an empty list
    // produces no notification elements.
    public List<Notification> getNotification() {
        if (notification == null) {
            notification = new ArrayList<>();
        }
        return this.notification;
    }

}
