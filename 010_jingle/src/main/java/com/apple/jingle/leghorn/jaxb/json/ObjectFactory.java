/*
 * Registers the package's bound types with JAXB by exposing one factory method per bound class,
 * including every nested static class of the two metadata description types. Each method calls the
 * class's no-argument constructor and returns the new object, so callers get exactly the defaults
 * that class sets for itself. The factory holds no state and its methods don't depend on each
 * other, so they can be called in any order and from any thread. Callers build a full object tree
 * by creating each level here and attaching it to its parent through that parent's own setters or
 * lists.
 */
package com.apple.jingle.leghorn.jaxb.json;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation is what lets a JAXBContext built from this package name find the bound
 * classes, so removing it or moving the class out of the package breaks context creation for the
 * whole package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The public no-argument constructor is needed because JAXB creates the registry reflectively,
     * and no setup is done because no method reads any instance state.
     */
    public ObjectFactory() {
    }

    /**
     * A top-level bound type is created directly; its nested parts come from the separate methods
     * further down rather than being filled in here.
     */
    public PfrmMetadataDescription createPfrmMetadataDescription() {
        return new PfrmMetadataDescription();
    }

    public ParallaxMetadataDescription createParallaxMetadataDescription() {
        return new ParallaxMetadataDescription();
    }

    /**
     * Factory method names concatenate every enclosing class name from the outside in, so
     * ParallaxMetadataDescription.AdditionalKeys becomes
     * createParallaxMetadataDescriptionAdditionalKeys; a new nested class needs a method named by
     * the same rule.
     */
    public ParallaxMetadataDescription.AdditionalKeys createParallaxMetadataDescriptionAdditionalKeys() {
        return new ParallaxMetadataDescription.AdditionalKeys();
    }

    public ParallaxMetadataDescription.ParallaxMetadata createParallaxMetadataDescriptionParallaxMetadata() {
        return new ParallaxMetadataDescription.ParallaxMetadata();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata createParallaxMetadataDescriptionParallaxTimedMetadata() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata();
    }

    /**
     * Messages sits three levels deep, and its name runs ParallaxMetadataDescription, then
     * ParallaxTimedMetadata, then Messages, giving
     * createParallaxMetadataDescriptionParallaxTimedMetadataMessages.
     */
    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages createParallaxMetadataDescriptionParallaxTimedMetadataMessages() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessage() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message();
    }

    /**
     * Only the geometry container is created here; its Rows, Columns, XBegin, XEnd, YBegin, YEnd,
     * Width and Height children each have their own methods below and must be created and attached
     * separately.
     */
    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometry() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageIntervals() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals();
    }

    /**
     * The Pfrm branch mirrors the Parallax branch's timed metadata, messages, message and
     * intervals layout, but its per-message children are Masks instead of contour geometry and
     * values.
     */
    public PfrmMetadataDescription.PfrmTimedMetadata createPfrmMetadataDescriptionPfrmTimedMetadata() {
        return new PfrmMetadataDescription.PfrmTimedMetadata();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.Messages createPfrmMetadataDescriptionPfrmTimedMetadataMessages() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessage() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message();
    }

    /**
     * Masks is created without contents; Min, Max and Mask each come from their own methods near
     * the end of the class.
     */
    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageMasks() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageIntervals() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals();
    }

    /**
     * From here on the methods cover the standalone top-level types, which, unlike the two
     * metadata descriptions, have no nested classes of their own.
     */
    public AudioConfiguration createAudioConfiguration() {
        return new AudioConfiguration();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    public ApacComponent createApacComponent() {
        return new ApacComponent();
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public Ducking createDucking() {
        return new Ducking();
    }

    /**
     * Dictionary and DictionaryEntry are separate top-level types, so an entry isn't placed into
     * any dictionary until the caller does so.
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

    /**
     * The second group of nested types picks up the leaf classes that were skipped in the first
     * group, in the same nesting-based naming.
     */
    public ParallaxMetadataDescription.AdditionalKeys.Key createParallaxMetadataDescriptionAdditionalKeysKey() {
        return new ParallaxMetadataDescription.AdditionalKeys.Key();
    }

    public ParallaxMetadataDescription.ParallaxMetadata.Data createParallaxMetadataDescriptionParallaxMetadataData() {
        return new ParallaxMetadataDescription.ParallaxMetadata.Data();
    }

    /**
     * The Parallax branch and the Pfrm branch each declare their own SampleRate and
     * SourceFilenames classes, so the two are distinct types that come from distinct methods and
     * can't be swapped.
     */
    public ParallaxMetadataDescription.ParallaxTimedMetadata.SampleRate createParallaxMetadataDescriptionParallaxTimedMetadataSampleRate() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.SampleRate();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.SourceFilenames createParallaxMetadataDescriptionParallaxTimedMetadataSourceFilenames() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.SourceFilenames();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Values createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageValues() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Values();
    }

    /**
     * Each contour geometry dimension is its own nested class rather than a plain number, so each
     * must be created here and set on its ContourMapsGeometry parent.
     */
    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryRows() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Rows();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryColumns() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Columns();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryXBegin() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XBegin();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryXEnd() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.XEnd();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryYBegin() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YBegin();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryYEnd() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.YEnd();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryWidth() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Width();
    }

    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageContourMapsGeometryHeight() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.ContourMapsGeometry.Height();
    }

    /**
     * Interval belongs to the Parallax message's Intervals and is a different type from the Pfrm
     * Interval created at the end of the class.
     */
    public ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals.Interval createParallaxMetadataDescriptionParallaxTimedMetadataMessagesMessageIntervalsInterval() {
        return new ParallaxMetadataDescription.ParallaxTimedMetadata.Messages.Message.Intervals.Interval();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.SampleRate createPfrmMetadataDescriptionPfrmTimedMetadataSampleRate() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.SampleRate();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.SourceFilenames createPfrmMetadataDescriptionPfrmTimedMetadataSourceFilenames() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.SourceFilenames();
    }

    /**
     * Min and Max are separate nested classes inside Masks, each with its own factory method, just
     * like Mask.
     */
    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Min createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageMasksMin() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Min();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Max createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageMasksMax() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Max();
    }

    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageMasksMask() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Masks.Mask();
    }

    /**
     * This returns the Pfrm message's Interval, the last and most deeply named of the nested
     * types, following the same outside-in naming as the Parallax Interval.
     */
    public PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval createPfrmMetadataDescriptionPfrmTimedMetadataMessagesMessageIntervalsInterval() {
        return new PfrmMetadataDescription.PfrmTimedMetadata.Messages.Message.Intervals.Interval();
    }

}
