/*
 * Binds a NotificationList: a repeated notification element, each read into one Notification in
 * document order.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", namespace="http://beans.media.leghorn.jingle.apple.com", propOrder = {"notification"})
public class NotificationList {

    protected List<Notification> notification;

    // Lazily creates the list and returns it live. When no notifications were read, an empty list
    // comes back rather than null.
    public List<Notification> getNotification() {
        if (notification == null) {
            notification = new ArrayList<Notification>();
        }
        return this.notification;
    }
}
