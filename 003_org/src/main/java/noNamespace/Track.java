package noNamespace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Schema type of a track.
 */
public interface Track extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through the class loader that loaded
     * Track. If that loader cannot find the named type system, initialization fails, and every
     * later use of Track and its Factory fails with it. All types in this package name the same
     * type system, so they must be loadable together.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Track.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                    .resolveHandle("track0082type");

    /**
     * Gets the TrackId value
     */
    BigInteger getTrackId();

    /**
     * Gets (as xml) the TrackId value
     */
    XmlInteger xgetTrackId();

    /**
     * Sets the TrackId value
     */
    void setTrackId(BigInteger trackId);

    /**
     * Sets (as xml) the TrackId value
     */
    void xsetTrackId(XmlInteger trackId);

    /**
     * Gets the References value
     */
    ExternalReferences getReferences();

    /**
     * True if References is set
     */
    boolean isSetReferences();

    /**
     * Sets the References value
     */
    void setReferences(ExternalReferences references);

    /**
     * Appends and returns a new empty References value
     */
    ExternalReferences addNewReferences();

    /**
     * Unsets the References value
     */
    void unsetReferences();

    /**
     * Gets array of all TrackReference values
     */
    TrackReference[] getTrackReferenceArray();

    /**
     * Gets ith TrackReference value
     */
    TrackReference getTrackReferenceArray(int i);

    /**
     * Returns number of TrackReference values
     */
    int sizeOfTrackReferenceArray();

    /**
     * Sets array of all TrackReference values
     */
    void setTrackReferenceArray(TrackReference[] trackReferenceArray);

    /**
     * Sets ith TrackReference value
     */
    void setTrackReferenceArray(int i, TrackReference trackReference);

    /**
     * Inserts and returns a new empty value (as xml) as the ith TrackReference value
     */
    TrackReference insertNewTrackReference(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last TrackReference value
     */
    TrackReference addNewTrackReference();

    /**
     * Removes the ith TrackReference value
     */
    void removeTrackReference(int i);

    /**
     * Gets the Language value
     */
    Language getLanguage();

    /**
     * Sets the Language value
     */
    void setLanguage(Language language);

    /**
     * Appends and returns a new empty Language value
     */
    Language addNewLanguage();

    /**
     * Gets the ExtendedLanguage value
     */
    ExtendedLanguage getExtendedLanguage();

    /**
     * True if ExtendedLanguage is set
     */
    boolean isSetExtendedLanguage();

    /**
     * Sets the ExtendedLanguage value
     */
    void setExtendedLanguage(ExtendedLanguage extendedLanguage);

    /**
     * Appends and returns a new empty ExtendedLanguage value
     */
    ExtendedLanguage addNewExtendedLanguage();

    /**
     * Unsets the ExtendedLanguage value
     */
    void unsetExtendedLanguage();

    /**
     * Gets the AlternateGroup value
     */
    BigInteger getAlternateGroup();

    /**
     * Gets (as xml) the AlternateGroup value
     */
    XmlNonNegativeInteger xgetAlternateGroup();

    /**
     * Sets the AlternateGroup value
     */
    void setAlternateGroup(BigInteger alternateGroup);

    /**
     * Sets (as xml) the AlternateGroup value
     */
    void xsetAlternateGroup(XmlNonNegativeInteger alternateGroup);

    /**
     * Gets the ToAlternateGroup value
     */
    BigInteger getToAlternateGroup();

    /**
     * Gets (as xml) the ToAlternateGroup value
     */
    XmlNonNegativeInteger xgetToAlternateGroup();

    /**
     * True if ToAlternateGroup is set
     */
    boolean isSetToAlternateGroup();

    /**
     * Sets the ToAlternateGroup value
     */
    void setToAlternateGroup(BigInteger toAlternateGroup);

    /**
     * Sets (as xml) the ToAlternateGroup value
     */
    void xsetToAlternateGroup(XmlNonNegativeInteger toAlternateGroup);

    /**
     * Unsets the ToAlternateGroup value
     */
    void unsetToAlternateGroup();

    /**
     * Gets the Matrix value
     */
    Matrix getMatrix();

    /**
     * True if Matrix is set
     */
    boolean isSetMatrix();

    /**
     * Sets the Matrix value
     */
    void setMatrix(Matrix matrix);

    /**
     * Appends and returns a new empty Matrix value
     */
    Matrix addNewMatrix();

    /**
     * Unsets the Matrix value
     */
    void unsetMatrix();

    /**
     * Gets the DataSize value
     */
    DataSize getDataSize();

    /**
     * True if DataSize is set
     */
    boolean isSetDataSize();

    /**
     * Sets the DataSize value
     */
    void setDataSize(DataSize dataSize);

    /**
     * Appends and returns a new empty DataSize value
     */
    DataSize addNewDataSize();

    /**
     * Unsets the DataSize value
     */
    void unsetDataSize();

    /**
     * Gets the Duration value
     */
    Duration getDuration();

    /**
     * True if Duration is set
     */
    boolean isSetDuration();

    /**
     * Sets the Duration value
     */
    void setDuration(Duration duration);

    /**
     * Appends and returns a new empty Duration value
     */
    Duration addNewDuration();

    /**
     * Unsets the Duration value
     */
    void unsetDuration();

    /**
     * Gets the EditList value
     */
    EditList getEditList();

    /**
     * True if EditList is set
     */
    boolean isSetEditList();

    /**
     * Sets the EditList value
     */
    void setEditList(EditList editList);

    /**
     * Appends and returns a new empty EditList value
     */
    EditList addNewEditList();

    /**
     * Unsets the EditList value
     */
    void unsetEditList();

    /**
     * Gets the Preload value
     */
    TrackLoadSettings getPreload();

    /**
     * True if Preload is set
     */
    boolean isSetPreload();

    /**
     * Sets the Preload value
     */
    void setPreload(TrackLoadSettings preload);

    /**
     * Appends and returns a new empty Preload value
     */
    TrackLoadSettings addNewPreload();

    /**
     * Unsets the Preload value
     */
    void unsetPreload();

    /**
     * Gets the SampleDescriptionCount value
     */
    BigInteger getSampleDescriptionCount();

    /**
     * Gets (as xml) the SampleDescriptionCount value
     */
    XmlNonNegativeInteger xgetSampleDescriptionCount();

    /**
     * True if SampleDescriptionCount is set
     */
    boolean isSetSampleDescriptionCount();

    /**
     * Sets the SampleDescriptionCount value
     */
    void setSampleDescriptionCount(BigInteger sampleDescriptionCount);

    /**
     * Sets (as xml) the SampleDescriptionCount value
     */
    void xsetSampleDescriptionCount(XmlNonNegativeInteger sampleDescriptionCount);

    /**
     * Unsets the SampleDescriptionCount value
     */
    void unsetSampleDescriptionCount();

    /**
     * Gets the DurationStatistics value
     */
    DurationStatistics getDurationStatistics();

    /**
     * True if DurationStatistics is set
     */
    boolean isSetDurationStatistics();

    /**
     * Sets the DurationStatistics value
     */
    void setDurationStatistics(DurationStatistics durationStatistics);

    /**
     * Appends and returns a new empty DurationStatistics value
     */
    DurationStatistics addNewDurationStatistics();

    /**
     * Unsets the DurationStatistics value
     */
    void unsetDurationStatistics();

    /**
     * Gets the UserDataAtoms value
     */
    UserDataAtoms getUserDataAtoms();

    /**
     * True if UserDataAtoms is set
     */
    boolean isSetUserDataAtoms();

    /**
     * Sets the UserDataAtoms value
     */
    void setUserDataAtoms(UserDataAtoms userDataAtoms);

    /**
     * Appends and returns a new empty UserDataAtoms value
     */
    UserDataAtoms addNewUserDataAtoms();

    /**
     * Unsets the UserDataAtoms value
     */
    void unsetUserDataAtoms();

    /**
     * Gets the MetadataAtoms value
     */
    MetadataAtoms getMetadataAtoms();

    /**
     * True if MetadataAtoms is set
     */
    boolean isSetMetadataAtoms();

    /**
     * Sets the MetadataAtoms value
     */
    void setMetadataAtoms(MetadataAtoms metadataAtoms);

    /**
     * Appends and returns a new empty MetadataAtoms value
     */
    MetadataAtoms addNewMetadataAtoms();

    /**
     * Unsets the MetadataAtoms value
     */
    void unsetMetadataAtoms();

    /**
     * Gets the TaggedCharacteristics value
     */
    TaggedCharacteristics getTaggedCharacteristics();

    /**
     * True if TaggedCharacteristics is set
     */
    boolean isSetTaggedCharacteristics();

    /**
     * Sets the TaggedCharacteristics value
     */
    void setTaggedCharacteristics(TaggedCharacteristics taggedCharacteristics);

    /**
     * Appends and returns a new empty TaggedCharacteristics value
     */
    TaggedCharacteristics addNewTaggedCharacteristics();

    /**
     * Unsets the TaggedCharacteristics value
     */
    void unsetTaggedCharacteristics();

    /**
     * Gets the FairplayProtected value
     */
    boolean getFairplayProtected();

    /**
     * Gets (as xml) the FairplayProtected value
     */
    XmlBoolean xgetFairplayProtected();

    /**
     * True if FairplayProtected is set
     */
    boolean isSetFairplayProtected();

    /**
     * Sets the FairplayProtected value
     */
    void setFairplayProtected(boolean fairplayProtected);

    /**
     * Sets (as xml) the FairplayProtected value
     */
    void xsetFairplayProtected(XmlBoolean fairplayProtected);

    /**
     * Unsets the FairplayProtected value
     */
    void unsetFairplayProtected();

    /**
     * Gets the Index value
     */
    BigInteger getIndex();

    /**
     * Gets (as xml) the Index value
     */
    XmlInteger xgetIndex();

    /**
     * Sets the Index value
     */
    void setIndex(BigInteger index);

    /**
     * Sets (as xml) the Index value
     */
    void xsetIndex(XmlInteger index);

    /**
     * Gets the type attribute
     */
    String getType();

    /**
     * Gets (as xml) the type attribute
     */
    Type xgetType();

    /**
     * Sets the type attribute
     */
    void setType(String type);

    /**
     * Sets (as xml) the type attribute
     */
    void xsetType(Type type);

    /**
     * Gets the Enabled value
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the Enabled value
     */
    XmlBoolean xgetEnabled();

    /**
     * Sets the Enabled value
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the Enabled value
     */
    void xsetEnabled(XmlBoolean enabled);

    /**
     * Gets the ColocatedSamples value
     */
    boolean getColocatedSamples();

    /**
     * Gets (as xml) the ColocatedSamples value
     */
    XmlBoolean xgetColocatedSamples();

    /**
     * True if ColocatedSamples is set
     */
    boolean isSetColocatedSamples();

    /**
     * Sets the ColocatedSamples value
     */
    void setColocatedSamples(boolean colocatedSamples);

    /**
     * Sets (as xml) the ColocatedSamples value
     */
    void xsetColocatedSamples(XmlBoolean colocatedSamples);

    /**
     * Unsets the ColocatedSamples value
     */
    void unsetColocatedSamples();

    /**
     * String type of the track's type attribute.
     */
    interface Type extends XmlString
    {
        /**
         * Inside Type and its Factory, this field hides Track.type, so an unqualified "type" there
         * means the attribute's string type, not the track's. Its handle differs from the one in
         * TrackReference.Type, so the two Type interfaces are distinct types even though both
         * extend XmlString.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Type.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                        .resolveHandle("type2fdcattrtype");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        final class Factory
        {
            /**
             * Builds a standalone attribute value from a plain object such as a String, without a
             * surrounding document.
             */
            public static noNamespace.Track.Type newValue(Object obj)
            {
                // Refers to Type.type because of the hiding above. The cast holds only because
                // this schema type is bound to this interface.
                return (noNamespace.Track.Type) type.newValue(obj);
            }

            public static noNamespace.Track.Type newInstance()
            {
                // Instances come from the context type loader, which follows the thread's context
                // class loader and can differ from the loader that resolved the schema type. Null
                // options means the library defaults.
                return (noNamespace.Track.Type) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static noNamespace.Track.Type newInstance(XmlOptions options)
            {
                // The caller's options apply only to this one instance.
                return (noNamespace.Track.Type) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Besides the empty constructor, the Factory holds only static methods, so it is never
             * meant to carry state.
             */
            private Factory()
            {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * The new track is detached and empty. Nothing in this factory fills any element or
         * attribute, so TrackId, Index, Enabled and the other members stay unset until a caller
         * sets them.
         */
        public static Track newInstance()
        {
            // Track.type is qualified here, which keeps the track's schema type distinct from the
            // nested attribute type.
            return (Track) XmlBeans.getContextTypeLoader().newInstance(Track.type, null);
        }

        public static Track newInstance(XmlOptions options)
        {
            return (Track) XmlBeans.getContextTypeLoader().newInstance(Track.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Track parse(String xmlAsString) throws XmlException
        {
            // The whole string must be one XML document whose content maps to Track.type.
            // Malformed text or content the loader cannot read as a Track ends in XmlException.
            return (Track) XmlBeans.getContextTypeLoader().parse(xmlAsString, Track.type, null);
        }

        public static Track parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            // The options apply to this parse only. The same rules on content and failure hold as
            // without options.
            return (Track) XmlBeans.getContextTypeLoader().parse(xmlAsString, Track.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Track parse(File file) throws XmlException, IOException
        {
            // A missing or unreadable file fails with IOException. Only readable content that is
            // not a valid Track fails with XmlException.
            return (Track) XmlBeans.getContextTypeLoader().parse(file, Track.type, null);
        }

        public static Track parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(file, Track.type, options);
        }

        public static Track parse(URL u) throws XmlException, IOException
        {
            // The loader fetches the URL itself, so connection and access failures surface as
            // IOException.
            return (Track) XmlBeans.getContextTypeLoader().parse(u, Track.type, null);
        }

        public static Track parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(u, Track.type, options);
        }

        public static Track parse(InputStream is) throws XmlException, IOException
        {
            // A byte stream leaves the character encoding to the XML declaration or the default
            // for XML.
            return (Track) XmlBeans.getContextTypeLoader().parse(is, Track.type, null);
        }

        public static Track parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(is, Track.type, options);
        }

        public static Track parse(Reader r) throws XmlException, IOException
        {
            // A Reader delivers characters that are already decoded, so an encoding in the
            // document's declaration cannot change how they are read.
            return (Track) XmlBeans.getContextTypeLoader().parse(r, Track.type, null);
        }

        public static Track parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(r, Track.type, options);
        }

        public static Track parse(XMLStreamReader sr) throws XmlException
        {
            // Only XmlException is declared, so a checked read failure from a StAX reader cannot
            // escape this method as an IOException.
            return (Track) XmlBeans.getContextTypeLoader().parse(sr, Track.type, null);
        }

        public static Track parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(sr, Track.type, options);
        }

        public static Track parse(Node node) throws XmlException
        {
            // A DOM node needs no I/O, so content that does not map to Track.type is the only
            // declared failure.
            return (Track) XmlBeans.getContextTypeLoader().parse(node, Track.type, null);
        }

        public static Track parse(Node node, XmlOptions options) throws XmlException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(node, Track.type, options);
        }

        public static Track parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // XMLInputStream is the library's own stream type, not StAX. Its read failures come as
            // org.apache.xmlbeans.xml.stream.XMLStreamException, not the javax.xml.stream class of
            // the same name.
            return (Track) XmlBeans.getContextTypeLoader().parse(xis, Track.type, null);
        }

        public static Track parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (Track) XmlBeans.getContextTypeLoader().parse(xis, Track.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            // This returns a stream, not a Track. The checking against Track.type is attached to
            // the returned stream, so callers must read from it and not from xis.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Track.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            // Same as above, with the caller's options passed through.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Track.type, options);
        }

        private Factory()
        {
        } // No instance of this class allowed
    }
}
