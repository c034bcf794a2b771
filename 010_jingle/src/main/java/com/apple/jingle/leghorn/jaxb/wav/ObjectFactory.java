/*
 * Registry of no-argument factory methods for the bound classes, which JAXB finds through
 * @XmlRegistry when a context is built from the package or from this class. Each method only calls
 * the matching constructor. So every new object starts with null references, zero primitives and
 * lists that are not yet created.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marks the class so that JAXB treats its create methods as the factory for the types listed here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry itself, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Returns an empty root object. Its required chunks, such as riff_chunk and format_chunk, stay
     * null until set, because the factory does not fill them.
     */
    public StreamDescription createStreamDescription() {
        return new StreamDescription();
    }

    public Overview createOverview() {
        return new Overview();
    }

    public RiffChunk createRiffChunk() {
        return new RiffChunk();
    }

    /**
     * Returns a fresh FormatChunk whose channels and bit_depth are 0 until set.
     */
    public FormatChunk createFormatChunk() {
        return new FormatChunk();
    }

    public FactChunk createFactChunk() {
        return new FactChunk();
    }

    public DataChunk createDataChunk() {
        return new DataChunk();
    }

    public ValidationReport createValidationReport() {
        return new ValidationReport();
    }

    public ADMDataSummaryDs createADMDataSummaryDs() {
        return new ADMDataSummaryDs();
    }

    public ADMDataDs createADMDataDs() {
        return new ADMDataDs();
    }

    public DownmixParams createDownmixParams() {
        return new DownmixParams();
    }

    public DolbyMetadata createDolbyMetadata() {
        return new DolbyMetadata();
    }

    /**
     * The list inside the returned NotificationList is not created until getNotification is first
     * called.
     */
    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public IntegerWithUnits createIntegerWithUnits() {
        return new IntegerWithUnits();
    }

    public LongWithUnits createLongWithUnits() {
        return new LongWithUnits();
    }

    public FloatWithUnits createFloatWithUnits() {
        return new FloatWithUnits();
    }

    public ChannelAllocation createChannelAllocation() {
        return new ChannelAllocation();
    }

    public ChannelAllocationList createChannelAllocationList() {
        return new ChannelAllocationList();
    }

    public ChnaItem createChnaItem() {
        return new ChnaItem();
    }

    public AudioObjectsDs createAudioObjectsDs() {
        return new AudioObjectsDs();
    }

    public ADMNamedObjectDs createADMNamedObjectDs() {
        return new ADMNamedObjectDs();
    }

    public AudioObjectDs createAudioObjectDs() {
        return new AudioObjectDs();
    }

    public NameAndID createNameAndID() {
        return new NameAndID();
    }

    public ADMSummaryProgramDs createADMSummaryProgramDs() {
        return new ADMSummaryProgramDs();
    }

    public ADMSummaryContentDs createADMSummaryContentDs() {
        return new ADMSummaryContentDs();
    }

    public ADMSummaryObjectDs createADMSummaryObjectDs() {
        return new ADMSummaryObjectDs();
    }

    public ADMSummaryPackDs createADMSummaryPackDs() {
        return new ADMSummaryPackDs();
    }

    public ADMSummaryTrackDs createADMSummaryTrackDs() {
        return new ADMSummaryTrackDs();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    /**
     * Follows the same lazy pattern: the entry list appears on the first getEntry call.
     */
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
