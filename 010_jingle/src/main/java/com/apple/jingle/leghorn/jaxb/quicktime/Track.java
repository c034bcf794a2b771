/*
 * Serves as the base binding for a track element and holds the fields that every track subtype
 * shares. They appear as child elements in propOrder sequence, followed by four attributes, and
 * subtypes add their own elements after these. @XmlSeeAlso registers the listed subclasses, so a
 * context built from this class alone can also read and write them, chosen by xsi:type where a
 * Track is expected. Accessors only read or replace fields, and trackReference is the one list
 * created lazily.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must match the mapped element fields one for one. Attributes are left out because JAXB
 * does not order them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track", propOrder = {
    "trackId",
    "references",
    "trackReference",
    "language",
    "extendedLanguage",
    "alternateGroup",
    "toAlternateGroup",
    "matrix",
    "dataSize",
    "duration",
    "editList",
    "preload",
    "sampleDescriptionCount",
    "durationStatistics",
    "userDataAtoms",
    "metadataAtoms",
    "taggedCharacteristics",
    "fairplayProtected"
})
@XmlSeeAlso({
    ChapterTrack.class,
    DataContentTrack.class,
    OnScreenDisplayTrack.class,
    VttTrack.class,
    MebxTrack.class
})
public class Track {

    // trackId, language and alternateGroup are marked required, but that only shapes a generated
    // schema. Without validation, an input missing them leaves these fields null.
    @XmlElement(name = "track_id", required = true)
    protected BigInteger trackId;
    protected ExternalReferences references;
    // Each TrackReference becomes a repeated track_reference element, with no wrapper around the
    // group.
    @XmlElement(name = "track_reference")
    protected List<TrackReference> trackReference;
    @XmlElement(required = true)
    protected Language language;
    @XmlElement(name = "extended_language")
    protected ExtendedLanguage extendedLanguage;
    // nonNegativeInteger on this field and the other count fields is a schema hint. The setters
    // store any BigInteger as given.
    @XmlElement(name = "alternate_group", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger alternateGroup;
    @XmlElement(name = "to_alternate_group")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger toAlternateGroup;
    protected Matrix matrix;
    @XmlElement(name = "data_size")
    protected DataSize dataSize;
    protected Duration duration;
    @XmlElement(name = "edit_list")
    protected EditList editList;
    protected TrackLoadSettings preload;
    @XmlElement(name = "sample_description_count")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger sampleDescriptionCount;
    @XmlElement(name = "duration_statistics")
    protected DurationStatistics durationStatistics;
    @XmlElement(name = "user_data_atoms")
    protected UserDataAtoms userDataAtoms;
    @XmlElement(name = "metadata_atoms")
    protected MetadataAtoms metadataAtoms;
    @XmlElement(name = "tagged_characteristics")
    protected TaggedCharacteristics taggedCharacteristics;
    // This is a Boolean so that absence can be told apart: its getter returns null, not false,
    // when the element is missing.
    @XmlElement(name = "fairplay_protected")
    protected Boolean fairplayProtected;
    // index and type are plain attribute values. type is free text, so any string is stored as
    // read.
    @XmlAttribute(name = "index", required = true)
    protected BigInteger index;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // enabled is a primitive boolean, so a missing attribute reads as false and the value is
    // always written on marshal. colocatedSamples below is a Boolean and is left out when null.
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    @XmlAttribute(name = "colocated_samples")
    protected Boolean colocatedSamples;

    public BigInteger getTrackId() {
        return trackId;
    }

    public void setTrackId(BigInteger value) {
        this.trackId = value;
    }

    public ExternalReferences getReferences() {
        return references;
    }

    public void setReferences(ExternalReferences value) {
        this.references = value;
    }

    // Creates the list on first use and returns it live, never null. With no setter, references
    // are added through this list.
    public List<TrackReference> getTrackReference() {
        if (trackReference == null) {
            trackReference = new ArrayList<>();
        }
        return this.trackReference;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language value) {
        this.language = value;
    }

    public ExtendedLanguage getExtendedLanguage() {
        return extendedLanguage;
    }

    public void setExtendedLanguage(ExtendedLanguage value) {
        this.extendedLanguage = value;
    }

    public BigInteger getAlternateGroup() {
        return alternateGroup;
    }

    public void setAlternateGroup(BigInteger value) {
        this.alternateGroup = value;
    }

    public BigInteger getToAlternateGroup() {
        return toAlternateGroup;
    }

    public void setToAlternateGroup(BigInteger value) {
        this.toAlternateGroup = value;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix value) {
        this.matrix = value;
    }

    public DataSize getDataSize() {
        return dataSize;
    }

    public void setDataSize(DataSize value) {
        this.dataSize = value;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration value) {
        this.duration = value;
    }

    public EditList getEditList() {
        return editList;
    }

    public void setEditList(EditList value) {
        this.editList = value;
    }

    public TrackLoadSettings getPreload() {
        return preload;
    }

    public void setPreload(TrackLoadSettings value) {
        this.preload = value;
    }

    public BigInteger getSampleDescriptionCount() {
        return sampleDescriptionCount;
    }

    public void setSampleDescriptionCount(BigInteger value) {
        this.sampleDescriptionCount = value;
    }

    public DurationStatistics getDurationStatistics() {
        return durationStatistics;
    }

    public void setDurationStatistics(DurationStatistics value) {
        this.durationStatistics = value;
    }

    public UserDataAtoms getUserDataAtoms() {
        return userDataAtoms;
    }

    public void setUserDataAtoms(UserDataAtoms value) {
        this.userDataAtoms = value;
    }

    public MetadataAtoms getMetadataAtoms() {
        return metadataAtoms;
    }

    public void setMetadataAtoms(MetadataAtoms value) {
        this.metadataAtoms = value;
    }

    public TaggedCharacteristics getTaggedCharacteristics() {
        return taggedCharacteristics;
    }

    public void setTaggedCharacteristics(TaggedCharacteristics value) {
        this.taggedCharacteristics = value;
    }

    public Boolean isFairplayProtected() {
        return fairplayProtected;
    }

    public void setFairplayProtected(Boolean value) {
        this.fairplayProtected = value;
    }

    public BigInteger getIndex() {
        return index;
    }

    public void setIndex(BigInteger value) {
        this.index = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    // Returns false both when the attribute says false and when it was absent from the input.
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public Boolean isColocatedSamples() {
        return colocatedSamples;
    }

    public void setColocatedSamples(Boolean value) {
        this.colocatedSamples = value;
    }

}
