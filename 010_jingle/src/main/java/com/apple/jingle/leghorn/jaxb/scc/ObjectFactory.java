/*
 * JAXB registry that lets a context built on this package create each bound type; every method
 * returns a new, empty instance.
 */
package com.apple.jingle.leghorn.jaxb.scc;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB needs this public no-argument constructor to create the registry reflectively.
     */
    public ObjectFactory() {
    }

    public SccDescription createSccDescription() {
        return new SccDescription();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public Dictionary createDictionary() {
        return new Dictionary();
    }

    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }

    public Notification createNotification() {
        return new Notification();
    }

}
