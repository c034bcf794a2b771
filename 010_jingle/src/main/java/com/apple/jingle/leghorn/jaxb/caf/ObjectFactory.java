package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.caf package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.caf
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link CafDescription }
     * 
     */
    public CafDescription createCafDescription() {
        // JAXB looks for this @XmlRegistry class when a context is built from the package name,
        // and every type returned by its methods becomes known to that context. A new bound type
        // should get a method here as well; otherwise a package-built context knows it only if
        // another known type refers to it. Each method simply calls the no-argument constructor,
        // so every field of the result is unset: wrappers and strings null, primitives 0, and
        // lists created on first access.
        return new CafDescription();
    }
    
    /**
     * Create an instance of {@link DescriberInformation }
     * 
     */
    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }
    
    /**
     * Create an instance of {@link SampleRate2 }
     * 
     */
    public SampleRate2 createSampleRate2() {
        return new SampleRate2();
    }
    
    /**
     * Create an instance of {@link Duration2 }
     * 
     */
    public Duration2 createDuration2() {
        return new Duration2();
    }
    
    /**
     * Create an instance of {@link DataRate }
     * 
     */
    public DataRate createDataRate() {
        return new DataRate();
    }
    
    /**
     * Create an instance of {@link DataSize }
     * 
     */
    public DataSize createDataSize() {
        return new DataSize();
    }
    
    /**
     * Create an instance of {@link PacketTable }
     * 
     */
    public PacketTable createPacketTable() {
        return new PacketTable();
    }
    
    /**
     * Create an instance of {@link ExtraDescriptions }
     * 
     */
    public ExtraDescriptions createExtraDescriptions() {
        return new ExtraDescriptions();
    }
    
    /**
     * Create an instance of {@link InfoDictionary }
     * 
     */
    public InfoDictionary createInfoDictionary() {
        return new InfoDictionary();
    }
    
    /**
     * Create an instance of {@link SoundcheckInfo }
     * 
     */
    public SoundcheckInfo createSoundcheckInfo() {
        return new SoundcheckInfo();
    }
    
    /**
     * Create an instance of {@link DialogueAnchor }
     * 
     */
    public DialogueAnchor createDialogueAnchor() {
        return new DialogueAnchor();
    }
    
    /**
     * Create an instance of {@link NotificationList }
     * 
     */
    public NotificationList createNotificationList() {
        return new NotificationList();
    }
    
    /**
     * Create an instance of {@link InfoDictionaryEntry }
     * 
     */
    public InfoDictionaryEntry createInfoDictionaryEntry() {
        return new InfoDictionaryEntry();
    }
    
    /**
     * Create an instance of {@link Description }
     * 
     */
    public Description createDescription() {
        return new Description();
    }
    
    /**
     * Create an instance of {@link Dictionary }
     * 
     */
    public Dictionary createDictionary() {
        return new Dictionary();
    }
    
    /**
     * Create an instance of {@link DictionaryEntry }
     * 
     */
    public DictionaryEntry createDictionaryEntry() {
        return new DictionaryEntry();
    }
    
    /**
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
        return new Notification();
    }
    
}
