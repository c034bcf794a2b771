package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.dolby package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.dolby
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DolbyContentMapping }
     */
    public DolbyContentMapping createDolbyContentMapping() {
        // Each factory method returns a fresh instance with every field unset. Nothing is cached
        // or shared between calls.
        return new DolbyContentMapping();
    }

    /**
     * Create an instance of {@link DescriberInformation }
     */
    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    /**
     * Create an instance of {@link NotificationList }
     */
    public NotificationList createNotificationList() {
        // The XmlRegistry on this class is what lets a JAXBContext built from this package find
        // its types.
        return new NotificationList();
    }

    /**
     * Create an instance of {@link Dictionary }
     */
    public Dictionary createDictionary() {
        return new Dictionary();
    }

    /**
     * Create an instance of {@link DictionaryEntry }
     */
    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }

    /**
     * Create an instance of {@link Notification }
     */
    public Notification createNotification() {
        return new Notification();
    }

}
