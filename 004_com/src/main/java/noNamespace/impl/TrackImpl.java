/*
 * Maps one track element of an XML document onto Java getters, setters, presence tests, adders and
 * removers that read or edit its child elements and attributes in the XmlBeans store behind this
 * object, keyed by the QName constants below. Most accessors take the shared monitor lock, check
 * that the object is still attached, then call find, add, insert, count or remove on get_store().
 * The simple-valued setters look up the first matching node and add one only when none exists, so
 * repeated sets overwrite rather than duplicate. Nested values such as Matrix or EditList come
 * back as objects bound into the store, while track_reference is a repeating list addressed by
 * position. The nested TypeImpl holds the string value of the type attribute.
 */
package noNamespace.impl;

import javax.xml.namespace.QName;

import noNamespace.DataSize;
import noNamespace.Duration;
import noNamespace.DurationStatistics;
import noNamespace.EditList;
import noNamespace.ExtendedLanguage;
import noNamespace.ExternalReferences;
import noNamespace.Language;
import noNamespace.Matrix;
import noNamespace.MetadataAtoms;
import noNamespace.TaggedCharacteristics;
import noNamespace.Track;
import noNamespace.TrackLoadSettings;
import noNamespace.TrackReference;
import noNamespace.UserDataAtoms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Track(@).
 *
 * This is a complex type.
 */
public class TrackImpl extends XmlComplexContentImpl implements Track
{
    /**
     * Explicit serialization version, so Java serialization does not compute one from the shape of
     * the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to XmlComplexContentImpl, which keeps it and uses it to decide which
     * child elements and attributes the store calls below may create.
     */
    public TrackImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Local names of the child elements this class reads and writes; every store call is keyed by
     * one of these, so a name that does not match the document makes the accessors find nothing
     * and the setters create a differently named node.
     */
    private static final QName TRACKID$0 = 
        new QName("", "track_id");
    private static final QName REFERENCES$2 = 
        new QName("", "references");
    private static final QName TRACKREFERENCE$4 = 
        new QName("", "track_reference");
    private static final QName LANGUAGE$6 = 
        new QName("", "language");
    private static final QName EXTENDEDLANGUAGE$8 = 
        new QName("", "extended_language");
    private static final QName ALTERNATEGROUP$10 = 
        new QName("", "alternate_group");
    private static final QName TOALTERNATEGROUP$12 = 
        new QName("", "to_alternate_group");
    private static final QName MATRIX$14 = 
        new QName("", "matrix");
    private static final QName DATASIZE$16 = 
        new QName("", "data_size");
    private static final QName DURATION$18 = 
        new QName("", "duration");
    private static final QName EDITLIST$20 = 
        new QName("", "edit_list");
    private static final QName PRELOAD$22 = 
        new QName("", "preload");
    private static final QName SAMPLEDESCRIPTIONCOUNT$24 = 
        new QName("", "sample_description_count");
    private static final QName DURATIONSTATISTICS$26 = 
        new QName("", "duration_statistics");
    private static final QName USERDATAATOMS$28 = 
        new QName("", "user_data_atoms");
    private static final QName METADATAATOMS$30 = 
        new QName("", "metadata_atoms");
    private static final QName TAGGEDCHARACTERISTICS$32 = 
        new QName("", "tagged_characteristics");
    private static final QName FAIRPLAYPROTECTED$34 = 
        new QName("", "fairplay_protected");
    /**
     * From here on the names are attributes of the track element: they go to find_attribute_user
     * and add_attribute_user, which take no position because an attribute name can occur at most
     * once on an element.
     */
    private static final QName INDEX$36 = 
        new QName("", "index");
    private static final QName TYPE$38 = 
        new QName("", "type");
    private static final QName ENABLED$40 = 
        new QName("", "enabled");
    private static final QName COLOCATEDSAMPLES$42 = 
        new QName("", "colocated_samples");
    
    
    /**
     * Gets the "track_id" element
     */
    public java.math.BigInteger getTrackId()
    {
        // monitor() is the lock shared by the whole document, so holding it keeps this read
        // consistent with writes made through any other object bound to the same store.
        synchronized (monitor())
        {
            // check_orphaned throws XmlValueDisconnectedException when this object has been
            // detached from its document, for example after its element was removed, so a stale
            // handle fails instead of reading unrelated content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 picks the first track_id child; if a document holds more than one, every
            // track_id accessor here works only on the first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKID$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than zero, so callers can tell a missing id
                // from an id of 0.
                return null;
            }
            // The element text is converted to BigInteger, so values beyond the long range, such
            // as 2^70, come back exactly.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "track_id" element
     */
    public org.apache.xmlbeans.XmlInteger xgetTrackId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the typed XmlInteger bound into the store, or null when absent; no
            // conversion is done, so the caller can validate it or edit it in place and the change
            // lands in this track.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRACKID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "track_id" element
     */
    public void setTrackId(java.math.BigInteger trackId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKID$0, 0);
            // Find-then-add keeps a single track_id: the first call on an empty track appends the
            // element and later calls reuse it, so setting 5 and then 7 leaves one element holding
            // 7.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRACKID$0);
            }
            target.setBigIntegerValue(trackId);
        }
    }
    
    /**
     * Sets (as xml) the "track_id" element
     */
    public void xsetTrackId(org.apache.xmlbeans.XmlInteger trackId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRACKID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRACKID$0);
            }
            // set writes the value of the XmlInteger argument into the stored element, which was
            // created just above when the track had none.
            target.set(trackId);
        }
    }
    
    /**
     * Gets the "references" element
     */
    public ExternalReferences getReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExternalReferences target = null;
            // Returns the store-bound ExternalReferences child, so edits made through the returned
            // object change this track directly; null means the optional element is absent.
            target = (ExternalReferences)get_store().find_element_user(REFERENCES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "references" element
     */
    public boolean isSetReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matches instead of fetching one; any count above zero, including two stray
            // copies, reports the element as present.
            return get_store().count_elements(REFERENCES$2) != 0;
        }
    }
    
    /**
     * Sets the "references" element
     */
    public void setReferences(ExternalReferences references)
    {
        // The helper locks on its own; mode 1 writes the argument's content into the first
        // references child and creates that child when the track has none.
        generatedSetterHelperImpl(references, REFERENCES$2, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "references" element
     */
    public ExternalReferences addNewReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExternalReferences target = null;
            // Appends without checking, unlike setReferences: calling this when a references child
            // already exists leaves two, and the getter keeps returning the first, older one.
            target = (ExternalReferences)get_store().add_element_user(REFERENCES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "references" element
     */
    public void unsetReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first references child; when it was the only one, getReferences then
            // returns null and isSetReferences false.
            get_store().remove_element(REFERENCES$2, 0);
        }
    }
    
    /**
     * Gets array of all "track_reference" elements
     */
    public TrackReference[] getTrackReferenceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills the list in document order, so array position i is the
            // same position the indexed accessors below accept.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TRACKREFERENCE$4, targetList);
            // The typed array is sized exactly to the list, so a track with no references gives a
            // zero-length array rather than null; the array is a snapshot that does not grow or
            // shrink with later edits, though its items stay bound to the store.
            noNamespace.TrackReference[] result = new noNamespace.TrackReference[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "track_reference" element
     */
    public TrackReference getTrackReferenceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackReference target = null;
            target = (TrackReference)get_store().find_element_user(TRACKREFERENCE$4, i);
            // A null lookup means i is past the last reference and is reported as
            // IndexOutOfBoundsException: with three references, positions 0 to 2 work and 3
            // throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "track_reference" element
     */
    public int sizeOfTrackReferenceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts without building an array, which makes it the cheap bound for a loop over
            // getTrackReferenceArray(i).
            return get_store().count_elements(TRACKREFERENCE$4);
        }
    }
    
    /**
     * Sets array of all "track_reference" element
     */
    public void setTrackReferenceArray(TrackReference[] trackReferenceArray)
    {
        // Only the orphan check runs here; locking and the edits are left to arraySetterHelper,
        // which makes this track's references match the given array, adding or removing elements
        // so the counts agree.
        check_orphaned();
        arraySetterHelper(trackReferenceArray, TRACKREFERENCE$4);
    }
    
    /**
     * Sets ith "track_reference" element
     */
    public void setTrackReferenceArray(int i, TrackReference trackReference)
    {
        // Mode 2 overwrites the reference already at position i and never appends: with two
        // references, position 2 throws IndexOutOfBoundsException, so grow the list with
        // addNewTrackReference or insertNewTrackReference first.
        generatedSetterHelperImpl(trackReference, TRACKREFERENCE$4, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "track_reference" element
     */
    public TrackReference insertNewTrackReference(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackReference target = null;
            // Inserts before the current ith reference and shifts later ones up: with references
            // A, B, C, inserting at 1 gives A, new, B, C; the returned element is empty and the
            // caller must fill it.
            target = (TrackReference)get_store().insert_element_user(TRACKREFERENCE$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "track_reference" element
     */
    public TrackReference addNewTrackReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackReference target = null;
            // The new reference goes after the last one, so its position equals what
            // sizeOfTrackReferenceArray returned just before the call.
            target = (TrackReference)get_store().add_element_user(TRACKREFERENCE$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "track_reference" element
     */
    public void removeTrackReference(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later references shift down by one: removing position 0 from A, B, C leaves B at 0
            // and C at 1, so a loop that removes while counting upward skips every other item.
            get_store().remove_element(TRACKREFERENCE$4, i);
        }
    }
    
    /**
     * Gets the "language" element
     */
    public Language getLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Language target = null;
            // language has a getter, setter and adder but no isSet or unset in this class, so
            // presence is tested by comparing this result to null, and the element cannot be
            // removed through these accessors.
            target = (Language)get_store().find_element_user(LANGUAGE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "language" element
     */
    public void setLanguage(Language language)
    {
        // Single-slot replacement as in setReferences: the first language child receives the
        // argument's content or is created to hold it.
        generatedSetterHelperImpl(language, LANGUAGE$6, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "language" element
     */
    public Language addNewLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Language target = null;
            // Appends a fresh Language even when one exists; getLanguage keeps returning the
            // first.
            target = (Language)get_store().add_element_user(LANGUAGE$6);
            return target;
        }
    }
    
    /**
     * Gets the "extended_language" element
     */
    public ExtendedLanguage getExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtendedLanguage target = null;
            // extended_language is a separate element from language; the two are stored, read and
            // removed independently.
            target = (ExtendedLanguage)get_store().find_element_user(EXTENDEDLANGUAGE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "extended_language" element
     */
    public boolean isSetExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one extended_language child exists, whatever its content.
            return get_store().count_elements(EXTENDEDLANGUAGE$8) != 0;
        }
    }
    
    /**
     * Sets the "extended_language" element
     */
    public void setExtendedLanguage(ExtendedLanguage extendedLanguage)
    {
        // Writes into the first extended_language child, creating it when missing, through the
        // same helper mode as the other single elements.
        generatedSetterHelperImpl(extendedLanguage, EXTENDEDLANGUAGE$8, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "extended_language" element
     */
    public ExtendedLanguage addNewExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtendedLanguage target = null;
            // The appended element is empty until filled through the returned object, which is
            // already part of the document.
            target = (ExtendedLanguage)get_store().add_element_user(EXTENDEDLANGUAGE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "extended_language" element
     */
    public void unsetExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getExtendedLanguage returns null, while the language element, if
            // present, is untouched.
            get_store().remove_element(EXTENDEDLANGUAGE$8, 0);
        }
    }
    
    /**
     * Gets the "alternate_group" element
     */
    public java.math.BigInteger getAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read through the generic SimpleValue view and converted to BigInteger;
            // xgetAlternateGroup below exposes the same node as an XmlNonNegativeInteger.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            if (target == null)
            {
                // alternate_group has no isSet or unset accessor, so this null is the only sign
                // the element is missing.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "alternate_group" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the node typed as the XML Schema nonNegativeInteger, or null when absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alternate_group" element
     */
    public void setAlternateGroup(java.math.BigInteger alternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            if (target == null)
            {
                // The first set on a track without alternate_group appends it; later sets
                // overwrite the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALTERNATEGROUP$10);
            }
            target.setBigIntegerValue(alternateGroup);
        }
    }
    
    /**
     * Sets (as xml) the "alternate_group" element
     */
    public void xsetAlternateGroup(org.apache.xmlbeans.XmlNonNegativeInteger alternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(ALTERNATEGROUP$10);
            }
            // Writes the typed argument's value into the stored element, which was created first
            // when absent.
            target.set(alternateGroup);
        }
    }
    
    /**
     * Gets the "to_alternate_group" element
     */
    public java.math.BigInteger getToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same read as getAlternateGroup, but to_alternate_group also has isSet and unset
            // accessors below, so it can be tested and removed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "to_alternate_group" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "to_alternate_group" element
     */
    public boolean isSetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; true for one or more to_alternate_group children.
            return get_store().count_elements(TOALTERNATEGROUP$12) != 0;
        }
    }
    
    /**
     * Sets the "to_alternate_group" element
     */
    public void setToAlternateGroup(java.math.BigInteger toAlternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            if (target == null)
            {
                // Appended only when absent, so the track never gains a second to_alternate_group
                // through this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOALTERNATEGROUP$12);
            }
            target.setBigIntegerValue(toAlternateGroup);
        }
    }
    
    /**
     * Sets (as xml) the "to_alternate_group" element
     */
    public void xsetToAlternateGroup(org.apache.xmlbeans.XmlNonNegativeInteger toAlternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(TOALTERNATEGROUP$12);
            }
            // The stored node keeps its nonNegativeInteger type; only its value is replaced by
            // that of the argument.
            target.set(toAlternateGroup);
        }
    }
    
    /**
     * Unsets the "to_alternate_group" element
     */
    public void unsetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getToAlternateGroup returns null and isSetToAlternateGroup false,
            // provided there was a single element.
            get_store().remove_element(TOALTERNATEGROUP$12, 0);
        }
    }
    
    /**
     * Gets the "matrix" element
     */
    public Matrix getMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Matrix target = null;
            // The object returned is tied to this track, so once unsetMatrix removes the element,
            // later calls on that object fail the orphan check.
            target = (Matrix)get_store().find_element_user(MATRIX$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "matrix" element
     */
    public boolean isSetMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers tell an absent matrix apart before calling getMatrix, which would
            // otherwise return null.
            return get_store().count_elements(MATRIX$14) != 0;
        }
    }
    
    /**
     * Sets the "matrix" element
     */
    public void setMatrix(Matrix matrix)
    {
        // A Matrix taken from another document can be passed in, since the helper writes its
        // content into this track's own matrix child rather than linking the two objects.
        generatedSetterHelperImpl(matrix, MATRIX$14, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "matrix" element
     */
    public Matrix addNewMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Matrix target = null;
            // The new matrix starts empty; a second call appends another, and only the first is
            // seen by getMatrix.
            target = (Matrix)get_store().add_element_user(MATRIX$14);
            return target;
        }
    }
    
    /**
     * Unsets the "matrix" element
     */
    public void unsetMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Pairs with isSetMatrix, which turns false after this when there was one matrix
            // child.
            get_store().remove_element(MATRIX$14, 0);
        }
    }
    
    /**
     * Gets the "data_size" element
     */
    public DataSize getDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSize target = null;
            // A null here means the data_size element is absent, not that a size of zero was
            // recorded.
            target = (DataSize)get_store().find_element_user(DATASIZE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "data_size" element
     */
    public boolean isSetDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks presence without building a DataSize object.
            return get_store().count_elements(DATASIZE$16) != 0;
        }
    }
    
    /**
     * Sets the "data_size" element
     */
    public void setDataSize(DataSize dataSize)
    {
        // Overwrites or creates the first data_size child with the argument's content.
        generatedSetterHelperImpl(dataSize, DATASIZE$16, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "data_size" element
     */
    public DataSize addNewDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataSize target = null;
            // Returns the new, empty DataSize already placed in the document for the caller to
            // fill.
            target = (DataSize)get_store().add_element_user(DATASIZE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "data_size" element
     */
    public void unsetDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first data_size child; others, if any, remain.
            get_store().remove_element(DATASIZE$16, 0);
        }
    }
    
    /**
     * Gets the "duration" element
     */
    public Duration getDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Duration target = null;
            // The type here is Duration from this schema's own package, as the import at the top
            // shows, not javax.xml.datatype.Duration.
            target = (Duration)get_store().find_element_user(DURATION$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "duration" element
     */
    public boolean isSetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one duration child exists.
            return get_store().count_elements(DURATION$18) != 0;
        }
    }
    
    /**
     * Sets the "duration" element
     */
    public void setDuration(Duration duration)
    {
        // Replaces the content of the first duration child, adding it when the track has none.
        generatedSetterHelperImpl(duration, DURATION$18, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "duration" element
     */
    public Duration addNewDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Duration target = null;
            // Appends unconditionally; pair with isSetDuration to avoid a second duration child.
            target = (Duration)get_store().add_element_user(DURATION$18);
            return target;
        }
    }
    
    /**
     * Unsets the "duration" element
     */
    public void unsetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getDuration returns null when the removed element was the only one.
            get_store().remove_element(DURATION$18, 0);
        }
    }
    
    /**
     * Gets the "edit_list" element
     */
    public EditList getEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditList target = null;
            // Returns the first edit_list child bound into the store, or null when the track has
            // none.
            target = (EditList)get_store().find_element_user(EDITLIST$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "edit_list" element
     */
    public boolean isSetEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for edit_list, true for any count above zero.
            return get_store().count_elements(EDITLIST$20) != 0;
        }
    }
    
    /**
     * Sets the "edit_list" element
     */
    public void setEditList(EditList editList)
    {
        // Writes the argument's content into the first edit_list slot, creating it if needed.
        generatedSetterHelperImpl(editList, EDITLIST$20, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "edit_list" element
     */
    public EditList addNewEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EditList target = null;
            // The appended EditList is empty; entries are added through the returned object.
            target = (EditList)get_store().add_element_user(EDITLIST$20);
            return target;
        }
    }
    
    /**
     * Unsets the "edit_list" element
     */
    public void unsetEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the edit_list detaches any EditList handles previously returned for it.
            get_store().remove_element(EDITLIST$20, 0);
        }
    }
    
    /**
     * Gets the "preload" element
     */
    public TrackLoadSettings getPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackLoadSettings target = null;
            // The element named preload holds a TrackLoadSettings value, so accessor names follow
            // the element while arguments and results use that type.
            target = (TrackLoadSettings)get_store().find_element_user(PRELOAD$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "preload" element
     */
    public boolean isSetPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the track has a preload element.
            return get_store().count_elements(PRELOAD$22) != 0;
        }
    }
    
    /**
     * Sets the "preload" element
     */
    public void setPreload(TrackLoadSettings preload)
    {
        // Creates the preload element when absent, otherwise replaces its content.
        generatedSetterHelperImpl(preload, PRELOAD$22, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "preload" element
     */
    public TrackLoadSettings addNewPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackLoadSettings target = null;
            // Appends a new, empty TrackLoadSettings under the name preload.
            target = (TrackLoadSettings)get_store().add_element_user(PRELOAD$22);
            return target;
        }
    }
    
    /**
     * Unsets the "preload" element
     */
    public void unsetPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first preload element; getPreload then returns null if it was the only
            // one.
            get_store().remove_element(PRELOAD$22, 0);
        }
    }
    
    /**
     * Gets the "sample_description_count" element
     */
    public java.math.BigInteger getSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Converted to BigInteger like the other counts here; a missing element gives null,
            // not zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "sample_description_count" element
     */
    public org.apache.xmlbeans.XmlNonNegativeInteger xgetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns the stored node as a nonNegativeInteger, or null when absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "sample_description_count" element
     */
    public boolean isSetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike alternate_group, this count element can be tested for presence and removed.
            return get_store().count_elements(SAMPLEDESCRIPTIONCOUNT$24) != 0;
        }
    }
    
    /**
     * Sets the "sample_description_count" element
     */
    public void setSampleDescriptionCount(java.math.BigInteger sampleDescriptionCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            if (target == null)
            {
                // Appended only on the first set, so repeated sets keep a single
                // sample_description_count.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAMPLEDESCRIPTIONCOUNT$24);
            }
            target.setBigIntegerValue(sampleDescriptionCount);
        }
    }
    
    /**
     * Sets (as xml) the "sample_description_count" element
     */
    public void xsetSampleDescriptionCount(org.apache.xmlbeans.XmlNonNegativeInteger sampleDescriptionCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().add_element_user(SAMPLEDESCRIPTIONCOUNT$24);
            }
            // Copies the value of the typed argument into the stored node, created first when
            // missing.
            target.set(sampleDescriptionCount);
        }
    }
    
    /**
     * Unsets the "sample_description_count" element
     */
    public void unsetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getSampleDescriptionCount returns null.
            get_store().remove_element(SAMPLEDESCRIPTIONCOUNT$24, 0);
        }
    }
    
    /**
     * Gets the "duration_statistics" element
     */
    public DurationStatistics getDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DurationStatistics target = null;
            // Returns the duration_statistics child bound into the store, or null when absent.
            target = (DurationStatistics)get_store().find_element_user(DURATIONSTATISTICS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "duration_statistics" element
     */
    public boolean isSetDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one duration_statistics child exists.
            return get_store().count_elements(DURATIONSTATISTICS$26) != 0;
        }
    }
    
    /**
     * Sets the "duration_statistics" element
     */
    public void setDurationStatistics(DurationStatistics durationStatistics)
    {
        // Creates the first duration_statistics child if needed and gives it the argument's
        // content.
        generatedSetterHelperImpl(durationStatistics, DURATIONSTATISTICS$26, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "duration_statistics" element
     */
    public DurationStatistics addNewDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DurationStatistics target = null;
            // The new element is empty and already part of this track.
            target = (DurationStatistics)get_store().add_element_user(DURATIONSTATISTICS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "duration_statistics" element
     */
    public void unsetDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first duration_statistics child by position 0.
            get_store().remove_element(DURATIONSTATISTICS$26, 0);
        }
    }
    
    /**
     * Gets the "user_data_atoms" element
     */
    public UserDataAtoms getUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserDataAtoms target = null;
            // Returns the user_data_atoms child bound into the store, or null when the track has
            // none.
            target = (UserDataAtoms)get_store().find_element_user(USERDATAATOMS$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "user_data_atoms" element
     */
    public boolean isSetUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that avoids building a UserDataAtoms object.
            return get_store().count_elements(USERDATAATOMS$28) != 0;
        }
    }
    
    /**
     * Sets the "user_data_atoms" element
     */
    public void setUserDataAtoms(UserDataAtoms userDataAtoms)
    {
        // Replaces or creates the first user_data_atoms child.
        generatedSetterHelperImpl(userDataAtoms, USERDATAATOMS$28, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "user_data_atoms" element
     */
    public UserDataAtoms addNewUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserDataAtoms target = null;
            // Appends a second user_data_atoms when one already exists; getUserDataAtoms keeps
            // returning the first.
            target = (UserDataAtoms)get_store().add_element_user(USERDATAATOMS$28);
            return target;
        }
    }
    
    /**
     * Unsets the "user_data_atoms" element
     */
    public void unsetUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first user_data_atoms child is removed.
            get_store().remove_element(USERDATAATOMS$28, 0);
        }
    }
    
    /**
     * Gets the "metadata_atoms" element
     */
    public MetadataAtoms getMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataAtoms target = null;
            // metadata_atoms is a separate element from user_data_atoms, read and changed on its
            // own.
            target = (MetadataAtoms)get_store().find_element_user(METADATAATOMS$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "metadata_atoms" element
     */
    public boolean isSetMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count of metadata_atoms above zero.
            return get_store().count_elements(METADATAATOMS$30) != 0;
        }
    }
    
    /**
     * Sets the "metadata_atoms" element
     */
    public void setMetadataAtoms(MetadataAtoms metadataAtoms)
    {
        // Writes the argument's content into the first metadata_atoms slot, adding it when absent.
        generatedSetterHelperImpl(metadataAtoms, METADATAATOMS$30, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "metadata_atoms" element
     */
    public MetadataAtoms addNewMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MetadataAtoms target = null;
            // Returns the new, empty MetadataAtoms placed at the end of this track's
            // metadata_atoms children.
            target = (MetadataAtoms)get_store().add_element_user(METADATAATOMS$30);
            return target;
        }
    }
    
    /**
     * Unsets the "metadata_atoms" element
     */
    public void unsetMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getMetadataAtoms returns null if there was only one such child.
            get_store().remove_element(METADATAATOMS$30, 0);
        }
    }
    
    /**
     * Gets the "tagged_characteristics" element
     */
    public TaggedCharacteristics getTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaggedCharacteristics target = null;
            // Returns the first tagged_characteristics child, or null when the track has none.
            target = (TaggedCharacteristics)get_store().find_element_user(TAGGEDCHARACTERISTICS$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "tagged_characteristics" element
     */
    public boolean isSetTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count for tagged_characteristics.
            return get_store().count_elements(TAGGEDCHARACTERISTICS$32) != 0;
        }
    }
    
    /**
     * Sets the "tagged_characteristics" element
     */
    public void setTaggedCharacteristics(TaggedCharacteristics taggedCharacteristics)
    {
        // Creates or overwrites the first tagged_characteristics child.
        generatedSetterHelperImpl(taggedCharacteristics, TAGGEDCHARACTERISTICS$32, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "tagged_characteristics" element
     */
    public TaggedCharacteristics addNewTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TaggedCharacteristics target = null;
            // Appends a fresh, empty element even when one exists.
            target = (TaggedCharacteristics)get_store().add_element_user(TAGGEDCHARACTERISTICS$32);
            return target;
        }
    }
    
    /**
     * Unsets the "tagged_characteristics" element
     */
    public void unsetTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tagged_characteristics child.
            get_store().remove_element(TAGGEDCHARACTERISTICS$32, 0);
        }
    }
    
    /**
     * Gets the "fairplay_protected" element
     */
    public boolean getFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            if (target == null)
            {
                // A missing element reads as false, the same as an explicit false;
                // isSetFairplayProtected or xgetFairplayProtected tells the two cases apart.
                return false;
            }
            // getBooleanValue reads the text as an XML Schema boolean, where both true and 1 mean
            // true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "fairplay_protected" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            // Returns null when absent, unlike the primitive getter above, which falls back to
            // false.
            return target;
        }
    }
    
    /**
     * True if has "fairplay_protected" element
     */
    public boolean isSetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way through the primitive accessors to learn whether false was stored or
            // defaulted.
            return get_store().count_elements(FAIRPLAYPROTECTED$34) != 0;
        }
    }
    
    /**
     * Sets the "fairplay_protected" element
     */
    public void setFairplayProtected(boolean fairplayProtected)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            if (target == null)
            {
                // Setting false still creates the element, so after setFairplayProtected(false)
                // isSetFairplayProtected returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAIRPLAYPROTECTED$34);
            }
            target.setBooleanValue(fairplayProtected);
        }
    }
    
    /**
     * Sets (as xml) the "fairplay_protected" element
     */
    public void xsetFairplayProtected(org.apache.xmlbeans.XmlBoolean fairplayProtected)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(FAIRPLAYPROTECTED$34);
            }
            // Copies the XmlBoolean's value into the stored node, created first when missing.
            target.set(fairplayProtected);
        }
    }
    
    /**
     * Unsets the "fairplay_protected" element
     */
    public void unsetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getFairplayProtected falls back to false and isSetFairplayProtected
            // returns false.
            get_store().remove_element(FAIRPLAYPROTECTED$34, 0);
        }
    }
    
    /**
     * Gets the "index" attribute
     */
    public java.math.BigInteger getIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up by name only, with no position, since an element carries at most one
            // attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$36);
            if (target == null)
            {
                // index has no isSet or unset accessor, so this null is the only sign the
                // attribute is missing.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "index" attribute
     */
    public org.apache.xmlbeans.XmlInteger xgetIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the attribute as XmlInteger, or null when it is not present.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(INDEX$36);
            return target;
        }
    }
    
    /**
     * Sets the "index" attribute
     */
    public void setIndex(java.math.BigInteger index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$36);
            if (target == null)
            {
                // add_attribute_user creates the attribute on the first set; later sets reuse it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INDEX$36);
            }
            target.setBigIntegerValue(index);
        }
    }
    
    /**
     * Sets (as xml) the "index" attribute
     */
    public void xsetIndex(org.apache.xmlbeans.XmlInteger index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(INDEX$36);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_attribute_user(INDEX$36);
            }
            // Writes the typed argument's value into the attribute, created first when absent.
            target.set(index);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$38);
            if (target == null)
            {
                return null;
            }
            // Returns the raw text; xgetType gives the same attribute as a Track.Type, which
            // TypeImpl at the end of this class implements.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public noNamespace.Track.Type xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Track.Type target = null;
            // The returned Track.Type is bound into the store, so edits through it update the
            // attribute.
            target = (noNamespace.Track.Type)get_store().find_attribute_user(TYPE$38);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$38);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$38);
            }
            // Writes the text through the generic SimpleValue view; xsetType takes a Track.Type
            // instead.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(noNamespace.Track.Type type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Track.Type target = null;
            target = (noNamespace.Track.Type)get_store().find_attribute_user(TYPE$38);
            if (target == null)
            {
                target = (noNamespace.Track.Type)get_store().add_attribute_user(TYPE$38);
            }
            // Copies the Track.Type argument's value into the attribute, created first when
            // absent.
            target.set(type);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$40);
            if (target == null)
            {
                // A missing enabled attribute reads as false, and with no isSet method for it,
                // getEnabled cannot show the difference; xgetEnabled returns null in that case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$40);
            return target;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$40);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENABLED$40);
            }
            // Setting false still adds the attribute, so xgetEnabled is non-null afterwards.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$40);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED$40);
            }
            // Writes the XmlBoolean's value into the enabled attribute, adding it when missing.
            target.set(enabled);
        }
    }
    
    /**
     * Gets the "colocated_samples" attribute
     */
    public boolean getColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            if (target == null)
            {
                // Absence reads as false; isSetColocatedSamples below distinguishes it from a
                // stored false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "colocated_samples" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            return target;
        }
    }
    
    /**
     * True if has "colocated_samples" attribute
     */
    public boolean isSetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A lookup rather than a count, because an attribute name cannot repeat on one
            // element.
            return get_store().find_attribute_user(COLOCATEDSAMPLES$42) != null;
        }
    }
    
    /**
     * Sets the "colocated_samples" attribute
     */
    public void setColocatedSamples(boolean colocatedSamples)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOCATEDSAMPLES$42);
            }
            // Creates the attribute on first use, so isSetColocatedSamples turns true even after
            // setting false.
            target.setBooleanValue(colocatedSamples);
        }
    }
    
    /**
     * Sets (as xml) the "colocated_samples" attribute
     */
    public void xsetColocatedSamples(org.apache.xmlbeans.XmlBoolean colocatedSamples)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(COLOCATEDSAMPLES$42);
            }
            // Copies the XmlBoolean argument's value into the attribute.
            target.set(colocatedSamples);
        }
    }
    
    /**
     * Unsets the "colocated_samples" attribute
     */
    public void unsetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute by name; getColocatedSamples then returns false and
            // xgetColocatedSamples null.
            get_store().remove_attribute(COLOCATEDSAMPLES$42);
        }
    }
    /**
     * An XML type(@).
     *
     * This is a string-valued atomic type.
     */
    public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements noNamespace.Track.Type
    {
        /**
         * Explicit serialization version for the nested value class.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * JavaStringHolderEx keeps the value as a Java string and checks it against the facets of
         * the schema type given; this public form passes false for the superclass flag.
         */
        public TypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets a subclass pass its own value for the superclass flag instead of the false used by
         * the public constructor.
         */
        protected TypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
