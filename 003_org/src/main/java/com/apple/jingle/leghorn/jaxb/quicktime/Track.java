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
 * <p>Java class for track complex type.
 * 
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
    // Listing these subclasses makes them known to any JAXBContext built from Track. An element
    // declared as Track can then be read or written as one of them through xsi:type. A subtype the
    // context does not know cannot be resolved from xsi:type.
    ChapterTrack.class,
    DataContentTrack.class,
    OnScreenDisplayTrack.class,
    VttTrack.class
})
public class Track {

    // Field access means JAXB reads and writes these fields directly and never calls the
    // accessors. Logic added to a getter or setter will not run during marshalling or
    // unmarshalling. Elements are written in propOrder order, and renaming a bound field without
    // updating that list stops the context from building. required = true only shapes the schema.
    // A null trackId is left out of the output unless schema validation is switched on.
    @XmlElement(name = "track_id", required = true)
    protected BigInteger trackId;
    // Optional elements like this one stay null when absent and are not written when null.
    protected ExternalReferences references;
    // Can stay null after unmarshalling when no track_reference element was present. Read it
    // through getTrackReference, which never returns null.
    @XmlElement(name = "track_reference")
    protected List<TrackReference> trackReference;
    @XmlElement(required = true)
    protected Language language;
    @XmlElement(name = "extended_language")
    protected ExtendedLanguage extendedLanguage;
    // nonNegativeInteger constrains only the schema. BigInteger itself holds negative values, and
    // nothing in this class rejects them. The same holds for toAlternateGroup and
    // sampleDescriptionCount.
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
    // Boolean rather than boolean, so an absent element stays null instead of reading as false.
    @XmlElement(name = "fairplay_protected")
    protected Boolean fairplayProtected;
    // Attributes are not listed in propOrder, which orders child elements only. required = true
    // here again shapes the schema and does not reject a null index.
    @XmlAttribute(name = "index", required = true)
    protected BigInteger index;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // Primitive boolean: a missing enabled attribute reads as false, and the attribute is always
    // written because it can never be null.
    @XmlAttribute(name = "enabled", required = true)
    protected boolean enabled;
    // Boolean, so null means the attribute is absent and is not written. Unlike enabled, there is
    // no false default.
    @XmlAttribute(name = "colocated_samples")
    protected Boolean colocatedSamples;

    /**
     * Gets the value of the trackId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTrackId() {
        return trackId;
    }

    /**
     * Sets the value of the trackId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTrackId(BigInteger value) {
        this.trackId = value;
    }

    /**
     * Gets the value of the references property.
     * 
     * @return
     *     possible object is
     *     {@link ExternalReferences }
     *     
     */
    public ExternalReferences getReferences() {
        return references;
    }

    /**
     * Sets the value of the references property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalReferences }
     *     
     */
    public void setReferences(ExternalReferences value) {
        this.references = value;
    }

    /**
     * Gets the value of the trackReference property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackReference property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getTrackReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TrackReference }
     * 
     * 
     */
    public List<TrackReference> getTrackReference() {
        // Created on first access so callers can always add to the returned list. Changes made to
        // it are the object's own state. An empty list marshals to no track_reference elements at
        // all.
        if (trackReference == null) {
            trackReference = new ArrayList<TrackReference>();
        }
        return this.trackReference;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link Language }
     *     
     */
    public Language getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *     allowed object is
     *     {@link Language }
     *     
     */
    public void setLanguage(Language value) {
        this.language = value;
    }

    /**
     * Gets the value of the extendedLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link ExtendedLanguage }
     *     
     */
    public ExtendedLanguage getExtendedLanguage() {
        return extendedLanguage;
    }

    /**
     * Sets the value of the extendedLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExtendedLanguage }
     *     
     */
    public void setExtendedLanguage(ExtendedLanguage value) {
        this.extendedLanguage = value;
    }

    /**
     * Gets the value of the alternateGroup property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAlternateGroup() {
        return alternateGroup;
    }

    /**
     * Sets the value of the alternateGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAlternateGroup(BigInteger value) {
        this.alternateGroup = value;
    }

    /**
     * Gets the value of the toAlternateGroup property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getToAlternateGroup() {
        return toAlternateGroup;
    }

    /**
     * Sets the value of the toAlternateGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setToAlternateGroup(BigInteger value) {
        this.toAlternateGroup = value;
    }

    /**
     * Gets the value of the matrix property.
     * 
     * @return
     *     possible object is
     *     {@link Matrix }
     *     
     */
    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Sets the value of the matrix property.
     * 
     * @param value
     *     allowed object is
     *     {@link Matrix }
     *     
     */
    public void setMatrix(Matrix value) {
        this.matrix = value;
    }

    /**
     * Gets the value of the dataSize property.
     * 
     * @return
     *     possible object is
     *     {@link DataSize }
     *     
     */
    public DataSize getDataSize() {
        return dataSize;
    }

    /**
     * Sets the value of the dataSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSize }
     *     
     */
    public void setDataSize(DataSize value) {
        this.dataSize = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     */
    public Duration getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     */
    public void setDuration(Duration value) {
        this.duration = value;
    }

    /**
     * Gets the value of the editList property.
     * 
     * @return
     *     possible object is
     *     {@link EditList }
     *     
     */
    public EditList getEditList() {
        return editList;
    }

    /**
     * Sets the value of the editList property.
     * 
     * @param value
     *     allowed object is
     *     {@link EditList }
     *     
     */
    public void setEditList(EditList value) {
        this.editList = value;
    }

    /**
     * Gets the value of the preload property.
     * 
     * @return
     *     possible object is
     *     {@link TrackLoadSettings }
     *     
     */
    public TrackLoadSettings getPreload() {
        return preload;
    }

    /**
     * Sets the value of the preload property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrackLoadSettings }
     *     
     */
    public void setPreload(TrackLoadSettings value) {
        this.preload = value;
    }

    /**
     * Gets the value of the sampleDescriptionCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSampleDescriptionCount() {
        return sampleDescriptionCount;
    }

    /**
     * Sets the value of the sampleDescriptionCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSampleDescriptionCount(BigInteger value) {
        this.sampleDescriptionCount = value;
    }

    /**
     * Gets the value of the durationStatistics property.
     * 
     * @return
     *     possible object is
     *     {@link DurationStatistics }
     *     
     */
    public DurationStatistics getDurationStatistics() {
        return durationStatistics;
    }

    /**
     * Sets the value of the durationStatistics property.
     * 
     * @param value
     *     allowed object is
     *     {@link DurationStatistics }
     *     
     */
    public void setDurationStatistics(DurationStatistics value) {
        this.durationStatistics = value;
    }

    /**
     * Gets the value of the userDataAtoms property.
     * 
     * @return
     *     possible object is
     *     {@link UserDataAtoms }
     *     
     */
    public UserDataAtoms getUserDataAtoms() {
        return userDataAtoms;
    }

    /**
     * Sets the value of the userDataAtoms property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDataAtoms }
     *     
     */
    public void setUserDataAtoms(UserDataAtoms value) {
        this.userDataAtoms = value;
    }

    /**
     * Gets the value of the metadataAtoms property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataAtoms }
     *     
     */
    public MetadataAtoms getMetadataAtoms() {
        return metadataAtoms;
    }

    /**
     * Sets the value of the metadataAtoms property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataAtoms }
     *     
     */
    public void setMetadataAtoms(MetadataAtoms value) {
        this.metadataAtoms = value;
    }

    /**
     * Gets the value of the taggedCharacteristics property.
     * 
     * @return
     *     possible object is
     *     {@link TaggedCharacteristics }
     *     
     */
    public TaggedCharacteristics getTaggedCharacteristics() {
        return taggedCharacteristics;
    }

    /**
     * Sets the value of the taggedCharacteristics property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaggedCharacteristics }
     *     
     */
    public void setTaggedCharacteristics(TaggedCharacteristics value) {
        this.taggedCharacteristics = value;
    }

    /**
     * Gets the value of the fairplayProtected property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFairplayProtected() {
        // Returns null when the element was absent. Unboxing the result into a boolean then throws
        // NullPointerException, so compare with Boolean.TRUE instead.
        return fairplayProtected;
    }

    /**
     * Sets the value of the fairplayProtected property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFairplayProtected(Boolean value) {
        this.fairplayProtected = value;
    }

    /**
     * Gets the value of the index property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIndex(BigInteger value) {
        this.index = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the colocatedSamples property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isColocatedSamples() {
        // Returns null when the attribute was absent, so unboxing the result into a boolean throws
        // NullPointerException.
        return colocatedSamples;
    }

    /**
     * Sets the value of the colocatedSamples property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setColocatedSamples(Boolean value) {
        this.colocatedSamples = value;
    }

}
