package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * 
 * <span class="ja">wav_loudness XML オブジェクトファクトリクラスです。</span>
 * 
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.wav
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link StreamDescription }
     * 
     */
    public StreamDescription createStreamDescription() {
        // JAXB reads this registry when a context is built for this package. Each create method
        // returns a fresh instance with every field unset, so required elements stay null and
        // primitive fields stay zero until filled in. StreamDescription carries the
        // stream_description root element.
        return new StreamDescription();
    }

    /**
     * Create an instance of {@link Overview }
     * 
     */
    public Overview createOverview() {
        return new Overview();
    }

    /**
     * Create an instance of {@link RiffChunk }
     * 
     */
    public RiffChunk createRiffChunk() {
        return new RiffChunk();
    }

    /**
     * Create an instance of {@link FormatChunk }
     * 
     */
    public FormatChunk createFormatChunk() {
        return new FormatChunk();
    }

    /**
     * Create an instance of {@link FactChunk }
     * 
     */
    public FactChunk createFactChunk() {
        return new FactChunk();
    }

    /**
     * Create an instance of {@link DataChunk }
     * 
     */
    public DataChunk createDataChunk() {
        return new DataChunk();
    }

    /**
     * Create an instance of {@link ValidationReport }
     * 
     */
    public ValidationReport createValidationReport() {
        // A StreamDescription built here without a validation report set is marshalled without
        // that element, even though the element is marked required.
        return new ValidationReport();
    }

    /**
     * Create an instance of {@link ADMDataSummaryDs }
     * 
     */
    public ADMDataSummaryDs createADMDataSummaryDs() {
        // ADMDataSummaryDs and ADMDataDs fill StreamDescription's optional ADMDataSummary and
        // ADMData elements, which are null when absent.
        return new ADMDataSummaryDs();
    }

    /**
     * Create an instance of {@link ADMDataDs }
     * 
     */
    public ADMDataDs createADMDataDs() {
        return new ADMDataDs();
    }

    /**
     * Create an instance of {@link DownmixParams }
     * 
     */
    public DownmixParams createDownmixParams() {
        // DownmixParams fills the optional downmix_params element of StreamDescription.
        return new DownmixParams();
    }

    /**
     * Create an instance of {@link NotificationList }
     * 
     */
    public NotificationList createNotificationList() {
        // NotificationList fills StreamDescription's notifications element, whose name comes from
        // the field name rather than an annotation.
        return new NotificationList();
    }

    /**
     * Create an instance of {@link IntegerWithUnits }
     * 
     */
    public IntegerWithUnits createIntegerWithUnits() {
        // IntegerWithUnits backs the chunk_size elements of RiffChunk and DataChunk.
        // FloatWithUnits, created below, backs the duration element of Overview.
        return new IntegerWithUnits();
    }

    /**
     * Create an instance of {@link LongWithUnits }
     * 
     */
    public LongWithUnits createLongWithUnits() {
        return new LongWithUnits();
    }

    /**
     * Create an instance of {@link FloatWithUnits }
     * 
     */
    public FloatWithUnits createFloatWithUnits() {
        return new FloatWithUnits();
    }

    /**
     * Create an instance of {@link ChannelAllocation }
     * 
     */
    public ChannelAllocation createChannelAllocation() {
        return new ChannelAllocation();
    }

    /**
     * Create an instance of {@link ChannelAllocationList }
     * 
     */
    public ChannelAllocationList createChannelAllocationList() {
        return new ChannelAllocationList();
    }

    /**
     * Create an instance of {@link ChnaItem }
     * 
     */
    public ChnaItem createChnaItem() {
        return new ChnaItem();
    }

    /**
     * Create an instance of {@link AudioObjectsDs }
     * 
     */
    public AudioObjectsDs createAudioObjectsDs() {
        return new AudioObjectsDs();
    }

    /**
     * Create an instance of {@link ADMNamedObjectDs }
     * 
     */
    public ADMNamedObjectDs createADMNamedObjectDs() {
        return new ADMNamedObjectDs();
    }

    /**
     * Create an instance of {@link AudioObjectDs }
     * 
     */
    public AudioObjectDs createAudioObjectDs() {
        return new AudioObjectDs();
    }

    /**
     * Create an instance of {@link NameAndID }
     * 
     */
    public NameAndID createNameAndID() {
        return new NameAndID();
    }

    /**
     * Create an instance of {@link ADMSummaryProgramDs }
     * 
     */
    public ADMSummaryProgramDs createADMSummaryProgramDs() {
        return new ADMSummaryProgramDs();
    }

    /**
     * Create an instance of {@link ADMSummaryContentDs }
     * 
     */
    public ADMSummaryContentDs createADMSummaryContentDs() {
        return new ADMSummaryContentDs();
    }

    /**
     * Create an instance of {@link ADMSummaryObjectDs }
     * 
     */
    public ADMSummaryObjectDs createADMSummaryObjectDs() {
        return new ADMSummaryObjectDs();
    }

    /**
     * Create an instance of {@link ADMSummaryPackDs }
     * 
     */
    public ADMSummaryPackDs createADMSummaryPackDs() {
        return new ADMSummaryPackDs();
    }

    /**
     * Create an instance of {@link ADMSummaryTrackDs }
     * 
     */
    public ADMSummaryTrackDs createADMSummaryTrackDs() {
        return new ADMSummaryTrackDs();
    }

    /**
     * Create an instance of {@link DescriberInformation }
     * 
     */
    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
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
