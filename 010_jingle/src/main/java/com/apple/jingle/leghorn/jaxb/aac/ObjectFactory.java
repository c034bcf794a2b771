package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory class to build JAXB objects.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.aac
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Adts }
     */
    public Adts createAdts() {
        // A JAXBContext built from this package name finds the bindable classes through this
        // registry. A new class in the package needs a create method here to be known to such a
        // context. Each method returns a fresh instance with every field null or zero.
        return new Adts();
    }

    /**
     * Create an instance of {@link DescriberInformation }
     */
    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    /**
     * Create an instance of {@link Duration }
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link DataRate }
     */
    public DataRate createDataRate() {
        return new DataRate();
    }

    /**
     * Create an instance of {@link Formats }
     */
    public Formats createFormats() {
        return new Formats();
    }

    /**
     * Create an instance of {@link NotificationList }
     */
    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    /**
     * Create an instance of {@link Format }
     */
    public Format createFormat() {
        return new Format();
    }

    /**
     * Create an instance of {@link SampleRate }
     */
    public SampleRate createSampleRate() {
        return new SampleRate();
    }

    /**
     * Create an instance of {@link ChannelLayout }
     */
    public ChannelLayout createChannelLayout() {
        return new ChannelLayout();
    }

    /**
     * Create an instance of {@link Channel }
     */
    public Channel createChannel() {
        return new Channel();
    }

    /**
     * Create an instance of {@link Profile }
     */
    public Profile createProfile() {
        return new Profile();
    }

    /**
     * Create an instance of {@link Frames }
     */
    public Frames createFrames() {
        return new Frames();
    }

    /**
     * Create an instance of {@link Dictionary }
     */
    public Dictionary createDictionary() {
        // Dictionary and Notification use a different namespace but are registered here too, so
        // one context covers both namespaces.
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
