/*
 * JAXB binding that wraps a sequence of notification elements.
 */
package com.apple.jingle.leghorn.jaxb.scc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", propOrder = {
    "notification"
})
public class NotificationList {

    protected List<Notification> notification;

    // Creates the list lazily, so it never returns null; with no setter, callers add notifications
    // through the returned list.
    public List<Notification> getNotification() {
        if (notification == null) {
            notification = new ArrayList<Notification>();
        }
        return this.notification;
    }

}
