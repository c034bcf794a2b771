/*
 * Maps a Track XML element to typed Java accessors by way of the XMLBeans runtime. Every property
 * read or write goes to the backing store returned by get_store(), looked up by one of the
 * constant QNames below, so this object keeps no property values of its own. Most methods first
 * take the document-wide lock from monitor() and then call check_orphaned(), so a node already
 * removed from its document fails fast instead of reading stale data. Single elements are read at
 * position 0 and created on first write. track_reference is a repeating list addressed by index.
 * index, type, enabled and colocated_samples are attributes, and the nested TypeImpl holds the
 * string value of the type attribute.
 */
package noNamespace.impl;

/**
 * An XML Track(@).
 *
 * This is a complex type.
 */
public class TrackImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements noNamespace.Track
{
    /**
     * Fixed at 1 so Java serialization does not compute a version from the class shape; changing
     * it makes instances serialized earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes Track and passes it to the superclass. Nothing else
     * is stored here, because every accessor below works on the store from get_store().
     */
    public TrackImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All names use the empty namespace URI, so they match only unqualified element and attribute
     * names; a track_id in some other namespace would not be found by these lookups.
     */
    private static final javax.xml.namespace.QName TRACKID$0 = 
        new javax.xml.namespace.QName("", "track_id");
    private static final javax.xml.namespace.QName REFERENCES$2 = 
        new javax.xml.namespace.QName("", "references");
    /**
     * track_reference is the only name that is looked up at positions other than 0, which makes it
     * the one repeating child of this type.
     */
    private static final javax.xml.namespace.QName TRACKREFERENCE$4 = 
        new javax.xml.namespace.QName("", "track_reference");
    /**
     * From language through tagged_characteristics the names refer to complex children whose Java
     * types come from the noNamespace package. track_id, alternate_group, to_alternate_group,
     * sample_description_count and fairplay_protected are read as simple values.
     */
    private static final javax.xml.namespace.QName LANGUAGE$6 = 
        new javax.xml.namespace.QName("", "language");
    private static final javax.xml.namespace.QName EXTENDEDLANGUAGE$8 = 
        new javax.xml.namespace.QName("", "extended_language");
    private static final javax.xml.namespace.QName ALTERNATEGROUP$10 = 
        new javax.xml.namespace.QName("", "alternate_group");
    private static final javax.xml.namespace.QName TOALTERNATEGROUP$12 = 
        new javax.xml.namespace.QName("", "to_alternate_group");
    private static final javax.xml.namespace.QName MATRIX$14 = 
        new javax.xml.namespace.QName("", "matrix");
    private static final javax.xml.namespace.QName DATASIZE$16 = 
        new javax.xml.namespace.QName("", "data_size");
    private static final javax.xml.namespace.QName DURATION$18 = 
        new javax.xml.namespace.QName("", "duration");
    private static final javax.xml.namespace.QName EDITLIST$20 = 
        new javax.xml.namespace.QName("", "edit_list");
    private static final javax.xml.namespace.QName PRELOAD$22 = 
        new javax.xml.namespace.QName("", "preload");
    private static final javax.xml.namespace.QName SAMPLEDESCRIPTIONCOUNT$24 = 
        new javax.xml.namespace.QName("", "sample_description_count");
    private static final javax.xml.namespace.QName DURATIONSTATISTICS$26 = 
        new javax.xml.namespace.QName("", "duration_statistics");
    private static final javax.xml.namespace.QName USERDATAATOMS$28 = 
        new javax.xml.namespace.QName("", "user_data_atoms");
    private static final javax.xml.namespace.QName METADATAATOMS$30 = 
        new javax.xml.namespace.QName("", "metadata_atoms");
    private static final javax.xml.namespace.QName TAGGEDCHARACTERISTICS$32 = 
        new javax.xml.namespace.QName("", "tagged_characteristics");
    private static final javax.xml.namespace.QName FAIRPLAYPROTECTED$34 = 
        new javax.xml.namespace.QName("", "fairplay_protected");
    /**
     * From here on the names are used with the attribute calls (find_attribute_user,
     * add_attribute_user, remove_attribute) rather than the element calls, so they address
     * attributes of the track element itself.
     */
    private static final javax.xml.namespace.QName INDEX$36 = 
        new javax.xml.namespace.QName("", "index");
    private static final javax.xml.namespace.QName TYPE$38 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName ENABLED$40 = 
        new javax.xml.namespace.QName("", "enabled");
    private static final javax.xml.namespace.QName COLOCATEDSAMPLES$42 = 
        new javax.xml.namespace.QName("", "colocated_samples");
    
    
    /**
     * Gets the "track_id" element
     */
    @Override
	public java.math.BigInteger getTrackId()
    {
        // The lock is the shared monitor of the whole document, so a writer on another node of the
        // same document cannot change the store between the lookup and the read.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Position 0 selects the first track_id child; any further track_id children in the
            // XML are ignored by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKID$0, 0);
            // A missing element gives null rather than zero, so callers can tell an absent
            // track_id from a value of 0.
            if (target == null)
            {
                return null;
            }
            // Converts the element text to an integer of unbounded size; for example, text 12
            // gives BigInteger 12, and very large values do not overflow as a long would.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "track_id" element
     */
    @Override
	public org.apache.xmlbeans.XmlInteger xgetTrackId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the node held by the store, so changes made through it appear in the
            // document; null when track_id is absent.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRACKID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "track_id" element
     */
    @Override
	public void setTrackId(java.math.BigInteger trackId)
    {
        // The lock spans both the lookup and the possible creation, so two threads setting
        // track_id at once cannot both find nothing and each add an element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKID$0, 0);
            // The first write creates the element and later writes reuse the first one found, so
            // repeated calls never add duplicate track_id children.
            if (target == null)
            {
                // The element is created in the store only when the lookup above found none, and
                // it is then written like an existing one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRACKID$0);
            }
            target.setBigIntegerValue(trackId);
        }
    }
    
    /**
     * Sets (as xml) the "track_id" element
     */
    @Override
	public void xsetTrackId(org.apache.xmlbeans.XmlInteger trackId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Same find-or-create steps as setTrackId, but the value arrives as an XmlInteger node
            // instead of a BigInteger.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_element_user(TRACKID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInteger)get_store().add_element_user(TRACKID$0);
            }
            // set gives the store's node the value of the argument; the argument object itself is
            // not placed into the document.
            target.set(trackId);
        }
    }
    
    /**
     * Gets the "references" element
     */
    @Override
	public noNamespace.ExternalReferences getReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.ExternalReferences target = null;
            // Returns the child bean held by the store, so edits through it change this track;
            // null when the optional references element is absent.
            target = (noNamespace.ExternalReferences)get_store().find_element_user(REFERENCES$2, 0);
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
    @Override
	public boolean isSetReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so an empty references element still counts as set.
            return get_store().count_elements(REFERENCES$2) != 0;
        }
    }
    
    /**
     * Sets the "references" element
     */
    @Override
	public void setReferences(noNamespace.ExternalReferences references)
    {
        // The superclass helper takes the lock, checks orphaning, finds or creates the element at
        // position 0 and writes the value. SINGLETON tells it to create the element when none
        // exists.
        generatedSetterHelperImpl(references, REFERENCES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "references" element
     */
    @Override
	public noNamespace.ExternalReferences addNewReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.ExternalReferences target = null;
            // Adds a new child even when one already exists, so two calls leave two references
            // elements and the getter sees only the first; use setReferences to replace the
            // content instead.
            target = (noNamespace.ExternalReferences)get_store().add_element_user(REFERENCES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "references" element
     */
    @Override
	public void unsetReferences()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first references child, at position 0.
            get_store().remove_element(REFERENCES$2, 0);
        }
    }
    
    /**
     * Gets array of all "track_reference" elements
     */
    @Override
	public noNamespace.TrackReference[] getTrackReferenceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every track_reference child from the store into a new list. With no such
            // children the result is an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TRACKREFERENCE$4, targetList);
            // Sizing the array to the list lets toArray fill it in place without allocating
            // another; for example, three children give a length-3 array. Replacing entries in
            // this array does not change the document, but the beans in it are the document's own.
            noNamespace.TrackReference[] result = new noNamespace.TrackReference[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "track_reference" element
     */
    @Override
	public noNamespace.TrackReference getTrackReferenceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackReference target = null;
            // Position i counts only track_reference children, starting at 0.
            target = (noNamespace.TrackReference)get_store().find_element_user(TRACKREFERENCE$4, i);
            if (target == null)
            {
                // An absent position throws, unlike the single-element getters that return null;
                // for example, with two children i = 2 throws IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "track_reference" element
     */
    @Override
	public int sizeOfTrackReferenceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Equals the length of getTrackReferenceArray() and is the exclusive upper bound for
            // the indexed methods.
            return get_store().count_elements(TRACKREFERENCE$4);
        }
    }
    
    /**
     * Sets array of all "track_reference" element
     */
    @Override
	public void setTrackReferenceArray(noNamespace.TrackReference[] trackReferenceArray)
    {
        check_orphaned();
        // Makes the track_reference children match the array: their count becomes the array length
        // and each position takes the matching array item, so children beyond the array's length
        // are dropped.
        arraySetterHelper(trackReferenceArray, TRACKREFERENCE$4);
    }
    
    /**
     * Sets ith "track_reference" element
     */
    @Override
	public void setTrackReferenceArray(int i, noNamespace.TrackReference trackReference)
    {
        // ARRAYITEM makes the helper overwrite the existing i-th child and throw when that
        // position is absent, instead of creating a new child.
        generatedSetterHelperImpl(trackReference, TRACKREFERENCE$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "track_reference" element
     */
    @Override
	public noNamespace.TrackReference insertNewTrackReference(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackReference target = null;
            // The new empty element takes position i and the old i-th and later children each move
            // up one place; for example, inserting at 0 into [a, b] gives [new, a, b].
            target = (noNamespace.TrackReference)get_store().insert_element_user(TRACKREFERENCE$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "track_reference" element
     */
    @Override
	public noNamespace.TrackReference addNewTrackReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackReference target = null;
            // The new child becomes the last one, so its index equals the
            // sizeOfTrackReferenceArray() value from before the call.
            target = (noNamespace.TrackReference)get_store().add_element_user(TRACKREFERENCE$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "track_reference" element
     */
    @Override
	public void removeTrackReference(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children move down by one, so any index a caller kept for a position above i
            // now points one element further on.
            get_store().remove_element(TRACKREFERENCE$4, i);
        }
    }
    
    /**
     * Gets the "language" element
     */
    @Override
	public noNamespace.Language getLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Language target = null;
            // language has no isSet or unset method in this class, so a null from this getter is
            // the only presence test it offers.
            target = (noNamespace.Language)get_store().find_element_user(LANGUAGE$6, 0);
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
    @Override
	public void setLanguage(noNamespace.Language language)
    {
        // Writes into the first language child, creating it if absent, through the same superclass
        // helper as setReferences.
        generatedSetterHelperImpl(language, LANGUAGE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "language" element
     */
    @Override
	public noNamespace.Language addNewLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Language target = null;
            // Adds a language child even if one exists; the getter and setter keep working on the
            // first one only.
            target = (noNamespace.Language)get_store().add_element_user(LANGUAGE$6);
            return target;
        }
    }
    
    /**
     * Gets the "extended_language" element
     */
    @Override
	public noNamespace.ExtendedLanguage getExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.ExtendedLanguage target = null;
            // Optional child: null here means extended_language is absent, which
            // isSetExtendedLanguage reports as false.
            target = (noNamespace.ExtendedLanguage)get_store().find_element_user(EXTENDEDLANGUAGE$8, 0);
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
    @Override
	public boolean isSetExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one extended_language child exists, regardless of its
            // content.
            return get_store().count_elements(EXTENDEDLANGUAGE$8) != 0;
        }
    }
    
    /**
     * Sets the "extended_language" element
     */
    @Override
	public void setExtendedLanguage(noNamespace.ExtendedLanguage extendedLanguage)
    {
        // SINGLETON mode means the first call on a track without extended_language creates the
        // element before writing into it.
        generatedSetterHelperImpl(extendedLanguage, EXTENDEDLANGUAGE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "extended_language" element
     */
    @Override
	public noNamespace.ExtendedLanguage addNewExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.ExtendedLanguage target = null;
            // The returned element is already attached to this track and empty until the caller
            // fills it in.
            target = (noNamespace.ExtendedLanguage)get_store().add_element_user(EXTENDEDLANGUAGE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "extended_language" element
     */
    @Override
	public void unsetExtendedLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only position 0 is removed; after a single extended_language is removed,
            // getExtendedLanguage returns null.
            get_store().remove_element(EXTENDEDLANGUAGE$8, 0);
        }
    }
    
    /**
     * Gets the "alternate_group" element
     */
    @Override
	public java.math.BigInteger getAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as track_id; alternate_group has no isSet method, so a null result is
            // how its absence shows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "alternate_group" element
     */
    @Override
	public org.apache.xmlbeans.XmlNonNegativeInteger xgetAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // The node is typed XmlNonNegativeInteger, so its schema type admits only values of 0
            // and above; this getter does not check the value.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            return target;
        }
    }
    
    /**
     * Sets the "alternate_group" element
     */
    @Override
	public void setAlternateGroup(java.math.BigInteger alternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALTERNATEGROUP$10, 0);
            if (target == null)
            {
                // Created only when missing, so one alternate_group element at most is added by
                // this setter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALTERNATEGROUP$10);
            }
            target.setBigIntegerValue(alternateGroup);
        }
    }
    
    /**
     * Sets (as xml) the "alternate_group" element
     */
    @Override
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
            // The value is taken from the given XmlNonNegativeInteger node; the argument stays
            // separate from the document.
            target.set(alternateGroup);
        }
    }
    
    /**
     * Gets the "to_alternate_group" element
     */
    @Override
	public java.math.BigInteger getToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means to_alternate_group is absent; this element also has isSet and unset
            // methods, unlike alternate_group.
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
    @Override
	public org.apache.xmlbeans.XmlNonNegativeInteger xgetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Returns null when the element is absent, the same case in which
            // isSetToAlternateGroup returns false.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "to_alternate_group" element
     */
    @Override
	public boolean isSetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; an element with any value, including 0, counts as set.
            return get_store().count_elements(TOALTERNATEGROUP$12) != 0;
        }
    }
    
    /**
     * Sets the "to_alternate_group" element
     */
    @Override
	public void setToAlternateGroup(java.math.BigInteger toAlternateGroup)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOALTERNATEGROUP$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOALTERNATEGROUP$12);
            }
            // Example: on a track without the element, a call with 3 creates to_alternate_group
            // and sets it to 3; a second call with 5 changes that same element to 5.
            target.setBigIntegerValue(toAlternateGroup);
        }
    }
    
    /**
     * Sets (as xml) the "to_alternate_group" element
     */
    @Override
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
            target.set(toAlternateGroup);
        }
    }
    
    /**
     * Unsets the "to_alternate_group" element
     */
    @Override
	public void unsetToAlternateGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first to_alternate_group, after which the getter returns null if it was
            // the only one.
            get_store().remove_element(TOALTERNATEGROUP$12, 0);
        }
    }
    
    /**
     * Gets the "matrix" element
     */
    @Override
	public noNamespace.Matrix getMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Matrix target = null;
            // The store already holds a Matrix bean for this child, so the cast only narrows the
            // reference type.
            target = (noNamespace.Matrix)get_store().find_element_user(MATRIX$14, 0);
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
    @Override
	public boolean isSetMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above 1 also reads as set, while the getter shows only the first matrix
            // child.
            return get_store().count_elements(MATRIX$14) != 0;
        }
    }
    
    /**
     * Sets the "matrix" element
     */
    @Override
	public void setMatrix(noNamespace.Matrix matrix)
    {
        // Writes the argument's content into the first matrix child, creating it if absent; any
        // later matrix children are left as they are.
        generatedSetterHelperImpl(matrix, MATRIX$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "matrix" element
     */
    @Override
	public noNamespace.Matrix addNewMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Matrix target = null;
            // The new child is empty and already part of the document when this returns; the
            // caller fills in its content.
            target = (noNamespace.Matrix)get_store().add_element_user(MATRIX$14);
            return target;
        }
    }
    
    /**
     * Unsets the "matrix" element
     */
    @Override
	public void unsetMatrix()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // isSetMatrix becomes false afterwards only if there was exactly one matrix child.
            get_store().remove_element(MATRIX$14, 0);
        }
    }
    
    /**
     * Gets the "data_size" element
     */
    @Override
	public noNamespace.DataSize getDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DataSize target = null;
            // Edits through the returned DataSize bean write into this track's data_size element.
            target = (noNamespace.DataSize)get_store().find_element_user(DATASIZE$16, 0);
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
    @Override
	public boolean isSetDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every isSet method for an element in this class tests presence by count_elements
            // being non-zero.
            return get_store().count_elements(DATASIZE$16) != 0;
        }
    }
    
    /**
     * Sets the "data_size" element
     */
    @Override
	public void setDataSize(noNamespace.DataSize dataSize)
    {
        // Passing a DataSize bean from elsewhere copies its value into this track's own element
        // rather than attaching that bean.
        generatedSetterHelperImpl(dataSize, DATASIZE$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "data_size" element
     */
    @Override
	public noNamespace.DataSize addNewDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DataSize target = null;
            // Unlike setDataSize, this always adds an element, even when data_size is already
            // present.
            target = (noNamespace.DataSize)get_store().add_element_user(DATASIZE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "data_size" element
     */
    @Override
	public void unsetDataSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes position 0 only; with no data_size child there is nothing at that position.
            get_store().remove_element(DATASIZE$16, 0);
        }
    }
    
    /**
     * Gets the "duration" element
     */
    @Override
	public noNamespace.Duration getDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Duration target = null;
            // Null means the optional duration element is absent; isSetDuration gives the same
            // answer as a boolean.
            target = (noNamespace.Duration)get_store().find_element_user(DURATION$18, 0);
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
    @Override
	public boolean isSetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts duration children directly in the store without building a bean.
            return get_store().count_elements(DURATION$18) != 0;
        }
    }
    
    /**
     * Sets the "duration" element
     */
    @Override
	public void setDuration(noNamespace.Duration duration)
    {
        // Goes through the superclass helper, which takes the lock itself, so no synchronized
        // block is needed here.
        generatedSetterHelperImpl(duration, DURATION$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "duration" element
     */
    @Override
	public noNamespace.Duration addNewDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Duration target = null;
            // Returns the freshly added duration child for the caller to fill in.
            target = (noNamespace.Duration)get_store().add_element_user(DURATION$18);
            return target;
        }
    }
    
    /**
     * Unsets the "duration" element
     */
    @Override
	public void unsetDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first duration child together with all its content.
            get_store().remove_element(DURATION$18, 0);
        }
    }
    
    /**
     * Gets the "edit_list" element
     */
    @Override
	public noNamespace.EditList getEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.EditList target = null;
            // The edit_list child is returned as the store's own EditList bean, or null when
            // absent.
            target = (noNamespace.EditList)get_store().find_element_user(EDITLIST$20, 0);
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
    @Override
	public boolean isSetEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the track has at least one edit_list child.
            return get_store().count_elements(EDITLIST$20) != 0;
        }
    }
    
    /**
     * Sets the "edit_list" element
     */
    @Override
	public void setEditList(noNamespace.EditList editList)
    {
        // Creates edit_list on the first call, then overwrites its content on later calls.
        generatedSetterHelperImpl(editList, EDITLIST$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "edit_list" element
     */
    @Override
	public noNamespace.EditList addNewEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.EditList target = null;
            // Adds an empty edit_list child each time it is called.
            target = (noNamespace.EditList)get_store().add_element_user(EDITLIST$20);
            return target;
        }
    }
    
    /**
     * Unsets the "edit_list" element
     */
    @Override
	public void unsetEditList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal of the only edit_list, getEditList returns null.
            get_store().remove_element(EDITLIST$20, 0);
        }
    }
    
    /**
     * Gets the "preload" element
     */
    @Override
	public noNamespace.TrackLoadSettings getPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackLoadSettings target = null;
            // The element name is preload but its Java type is TrackLoadSettings; the lookup uses
            // the PRELOAD$22 name.
            target = (noNamespace.TrackLoadSettings)get_store().find_element_user(PRELOAD$22, 0);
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
    @Override
	public boolean isSetPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of preload is tested by name, whatever content the element holds.
            return get_store().count_elements(PRELOAD$22) != 0;
        }
    }
    
    /**
     * Sets the "preload" element
     */
    @Override
	public void setPreload(noNamespace.TrackLoadSettings preload)
    {
        // Writes a TrackLoadSettings value into the preload element, creating it on first use.
        generatedSetterHelperImpl(preload, PRELOAD$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "preload" element
     */
    @Override
	public noNamespace.TrackLoadSettings addNewPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TrackLoadSettings target = null;
            // The new TrackLoadSettings child is stored under the preload name.
            target = (noNamespace.TrackLoadSettings)get_store().add_element_user(PRELOAD$22);
            return target;
        }
    }
    
    /**
     * Unsets the "preload" element
     */
    @Override
	public void unsetPreload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first preload child.
            get_store().remove_element(PRELOAD$22, 0);
        }
    }
    
    /**
     * Gets the "sample_description_count" element
     */
    @Override
	public java.math.BigInteger getSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when sample_description_count is absent; otherwise its text is read as an
            // unbounded integer.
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
    @Override
	public org.apache.xmlbeans.XmlNonNegativeInteger xgetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNonNegativeInteger target = null;
            // Node typed XmlNonNegativeInteger, or null when the element is absent.
            target = (org.apache.xmlbeans.XmlNonNegativeInteger)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "sample_description_count" element
     */
    @Override
	public boolean isSetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers tell an absent count from a present one, which a null from the getter
            // also shows.
            return get_store().count_elements(SAMPLEDESCRIPTIONCOUNT$24) != 0;
        }
    }
    
    /**
     * Sets the "sample_description_count" element
     */
    @Override
	public void setSampleDescriptionCount(java.math.BigInteger sampleDescriptionCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SAMPLEDESCRIPTIONCOUNT$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SAMPLEDESCRIPTIONCOUNT$24);
            }
            // Example: called with 2 on a track lacking the element, this adds one
            // sample_description_count holding 2.
            target.setBigIntegerValue(sampleDescriptionCount);
        }
    }
    
    /**
     * Sets (as xml) the "sample_description_count" element
     */
    @Override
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
            // Same find-or-create steps as the plain setter, but the value comes from an
            // XmlNonNegativeInteger node.
            target.set(sampleDescriptionCount);
        }
    }
    
    /**
     * Unsets the "sample_description_count" element
     */
    @Override
	public void unsetSampleDescriptionCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards both getSampleDescriptionCount and xgetSampleDescriptionCount return
            // null, as long as there was only one such element.
            get_store().remove_element(SAMPLEDESCRIPTIONCOUNT$24, 0);
        }
    }
    
    /**
     * Gets the "duration_statistics" element
     */
    @Override
	public noNamespace.DurationStatistics getDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DurationStatistics target = null;
            // Null means duration_statistics is absent from this track.
            target = (noNamespace.DurationStatistics)get_store().find_element_user(DURATIONSTATISTICS$26, 0);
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
    @Override
	public boolean isSetDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more duration_statistics children exist.
            return get_store().count_elements(DURATIONSTATISTICS$26) != 0;
        }
    }
    
    /**
     * Sets the "duration_statistics" element
     */
    @Override
	public void setDurationStatistics(noNamespace.DurationStatistics durationStatistics)
    {
        // Routes through the superclass helper in SINGLETON mode, writing into position 0.
        generatedSetterHelperImpl(durationStatistics, DURATIONSTATISTICS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "duration_statistics" element
     */
    @Override
	public noNamespace.DurationStatistics addNewDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.DurationStatistics target = null;
            // Adds an empty DurationStatistics child, even when one already exists.
            target = (noNamespace.DurationStatistics)get_store().add_element_user(DURATIONSTATISTICS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "duration_statistics" element
     */
    @Override
	public void unsetDurationStatistics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first duration_statistics child only.
            get_store().remove_element(DURATIONSTATISTICS$26, 0);
        }
    }
    
    /**
     * Gets the "user_data_atoms" element
     */
    @Override
	public noNamespace.UserDataAtoms getUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.UserDataAtoms target = null;
            // Returns the UserDataAtoms child held by the store, or null when absent.
            target = (noNamespace.UserDataAtoms)get_store().find_element_user(USERDATAATOMS$28, 0);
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
    @Override
	public boolean isSetUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for user_data_atoms by count.
            return get_store().count_elements(USERDATAATOMS$28) != 0;
        }
    }
    
    /**
     * Sets the "user_data_atoms" element
     */
    @Override
	public void setUserDataAtoms(noNamespace.UserDataAtoms userDataAtoms)
    {
        // Overwrites the content of the first user_data_atoms element, creating it if needed.
        generatedSetterHelperImpl(userDataAtoms, USERDATAATOMS$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "user_data_atoms" element
     */
    @Override
	public noNamespace.UserDataAtoms addNewUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.UserDataAtoms target = null;
            // The new child is empty until the caller fills it in.
            target = (noNamespace.UserDataAtoms)get_store().add_element_user(USERDATAATOMS$28);
            return target;
        }
    }
    
    /**
     * Unsets the "user_data_atoms" element
     */
    @Override
	public void unsetUserDataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the user_data_atoms child at position 0.
            get_store().remove_element(USERDATAATOMS$28, 0);
        }
    }
    
    /**
     * Gets the "metadata_atoms" element
     */
    @Override
	public noNamespace.MetadataAtoms getMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.MetadataAtoms target = null;
            // Returns the MetadataAtoms child, or null when metadata_atoms is absent.
            target = (noNamespace.MetadataAtoms)get_store().find_element_user(METADATAATOMS$30, 0);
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
    @Override
	public boolean isSetMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when metadata_atoms exists, even when it holds no content.
            return get_store().count_elements(METADATAATOMS$30) != 0;
        }
    }
    
    /**
     * Sets the "metadata_atoms" element
     */
    @Override
	public void setMetadataAtoms(noNamespace.MetadataAtoms metadataAtoms)
    {
        // SINGLETON mode: the element is created if missing, then takes the argument's value.
        generatedSetterHelperImpl(metadataAtoms, METADATAATOMS$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "metadata_atoms" element
     */
    @Override
	public noNamespace.MetadataAtoms addNewMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.MetadataAtoms target = null;
            // Each call adds a further metadata_atoms element.
            target = (noNamespace.MetadataAtoms)get_store().add_element_user(METADATAATOMS$30);
            return target;
        }
    }
    
    /**
     * Unsets the "metadata_atoms" element
     */
    @Override
	public void unsetMetadataAtoms()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetMetadataAtoms is false if the removed element was the only one.
            get_store().remove_element(METADATAATOMS$30, 0);
        }
    }
    
    /**
     * Gets the "tagged_characteristics" element
     */
    @Override
	public noNamespace.TaggedCharacteristics getTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TaggedCharacteristics target = null;
            // Returns the TaggedCharacteristics child, or null when absent.
            target = (noNamespace.TaggedCharacteristics)get_store().find_element_user(TAGGEDCHARACTERISTICS$32, 0);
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
    @Override
	public boolean isSetTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts tagged_characteristics children and reports whether any exist.
            return get_store().count_elements(TAGGEDCHARACTERISTICS$32) != 0;
        }
    }
    
    /**
     * Sets the "tagged_characteristics" element
     */
    @Override
	public void setTaggedCharacteristics(noNamespace.TaggedCharacteristics taggedCharacteristics)
    {
        // Writes into the first tagged_characteristics child, creating it on the first call.
        generatedSetterHelperImpl(taggedCharacteristics, TAGGEDCHARACTERISTICS$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "tagged_characteristics" element
     */
    @Override
	public noNamespace.TaggedCharacteristics addNewTaggedCharacteristics()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.TaggedCharacteristics target = null;
            // Adds and returns an empty tagged_characteristics child.
            target = (noNamespace.TaggedCharacteristics)get_store().add_element_user(TAGGEDCHARACTERISTICS$32);
            return target;
        }
    }
    
    /**
     * Unsets the "tagged_characteristics" element
     */
    @Override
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
    @Override
	public boolean getFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            // An absent element reads as false, so a false result cannot tell absent from an
            // explicit false; isSetFairplayProtected separates the two cases.
            if (target == null)
            {
                return false;
            }
            // Uses the xs:boolean forms, where true and 1 read as true and false and 0 read as
            // false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "fairplay_protected" element
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike getFairplayProtected, this returns null when the element is absent instead of
            // false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "fairplay_protected" element
     */
    @Override
	public boolean isSetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to see whether fairplay_protected is present, since the plain getter
            // maps absence to false.
            return get_store().count_elements(FAIRPLAYPROTECTED$34) != 0;
        }
    }
    
    /**
     * Sets the "fairplay_protected" element
     */
    @Override
	public void setFairplayProtected(boolean fairplayProtected)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FAIRPLAYPROTECTED$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FAIRPLAYPROTECTED$34);
            }
            // Writing false creates the element holding false, so isSetFairplayProtected turns
            // true even though the getter's result does not change.
            target.setBooleanValue(fairplayProtected);
        }
    }
    
    /**
     * Sets (as xml) the "fairplay_protected" element
     */
    @Override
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
            // Takes the value from the given XmlBoolean node, creating the element first when
            // missing.
            target.set(fairplayProtected);
        }
    }
    
    /**
     * Unsets the "fairplay_protected" element
     */
    @Override
	public void unsetFairplayProtected()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal returns the getter to its default of false.
            get_store().remove_element(FAIRPLAYPROTECTED$34, 0);
        }
    }
    
    /**
     * Gets the "index" attribute
     */
    @Override
	public java.math.BigInteger getIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An attribute occurs at most once on an element, so the lookup takes no position.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$36);
            if (target == null)
            {
                // Null rather than zero when the index attribute is absent; index has no isSet or
                // unset method.
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "index" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlInteger xgetIndex()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInteger target = null;
            // Returns the attribute node typed XmlInteger, or null when index is absent.
            target = (org.apache.xmlbeans.XmlInteger)get_store().find_attribute_user(INDEX$36);
            return target;
        }
    }
    
    /**
     * Sets the "index" attribute
     */
    @Override
	public void setIndex(java.math.BigInteger index)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INDEX$36);
            if (target == null)
            {
                // Creates the index attribute only when the lookup found none; later calls
                // overwrite its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INDEX$36);
            }
            target.setBigIntegerValue(index);
        }
    }
    
    /**
     * Sets (as xml) the "index" attribute
     */
    @Override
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
            // Takes the value from the given XmlInteger node into the attribute held by the store.
            target.set(index);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    @Override
	public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the type attribute as plain text, without going through its restricted
            // Track.Type form.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$38);
            if (target == null)
            {
                return null;
            }
            // Returns the attribute text as stored; null only when the attribute is absent.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    @Override
	public noNamespace.Track.Type xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            noNamespace.Track.Type target = null;
            // The attribute node is returned as Track.Type, the restricted string type whose
            // implementation is TypeImpl below.
            target = (noNamespace.Track.Type)get_store().find_attribute_user(TYPE$38);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    @Override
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
            // This method applies no check of its own to the string; it writes the text through
            // the Track.Type node held by the store.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    @Override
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
            // Takes the value from the given Track.Type node, creating the attribute first if it
            // is missing.
            target.set(type);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    @Override
	public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // enabled has no isSet method, so callers can check presence only through xgetEnabled
            // returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENABLED$40);
            if (target == null)
            {
                // A missing enabled attribute reads as false, the same as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when enabled is absent, where getEnabled would return false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED$40);
            return target;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    @Override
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
            // The first call creates the attribute, and later calls rewrite the same one.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    @Override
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
            // Takes the value from the given XmlBoolean node into the enabled attribute.
            target.set(enabled);
        }
    }
    
    /**
     * Gets the "colocated_samples" attribute
     */
    @Override
	public boolean getColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as enabled; this attribute also has isSet and unset methods.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            if (target == null)
            {
                // Absent reads as false; isSetColocatedSamples tells absent from an explicit
                // false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "colocated_samples" attribute
     */
    @Override
	public org.apache.xmlbeans.XmlBoolean xgetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null when colocated_samples is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            return target;
        }
    }
    
    /**
     * True if has "colocated_samples" attribute
     */
    @Override
	public boolean isSetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests for the attribute node itself rather than counting, because an attribute
            // cannot repeat.
            return get_store().find_attribute_user(COLOCATEDSAMPLES$42) != null;
        }
    }
    
    /**
     * Sets the "colocated_samples" attribute
     */
    @Override
	public void setColocatedSamples(boolean colocatedSamples)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(COLOCATEDSAMPLES$42);
            if (target == null)
            {
                // Creates the attribute only when it is missing, so the element never carries it
                // twice.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(COLOCATEDSAMPLES$42);
            }
            target.setBooleanValue(colocatedSamples);
        }
    }
    
    /**
     * Sets (as xml) the "colocated_samples" attribute
     */
    @Override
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
            // Takes the value from the given XmlBoolean node into the attribute held by the store.
            target.set(colocatedSamples);
        }
    }
    
    /**
     * Unsets the "colocated_samples" attribute
     */
    @Override
	public void unsetColocatedSamples()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getColocatedSamples returns false and isSetColocatedSamples returns
            // false.
            get_store().remove_attribute(COLOCATEDSAMPLES$42);
        }
    }
    /**
     * An XML type(@).
     *
     * This is an atomic type that is a restriction of noNamespace.Track$Type.
     */
    public static class TypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements noNamespace.Track.Type
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type of the type attribute to the string holder superclass, always
         * with false as its second argument.
         */
        public TypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Lets subclasses pass the superclass's boolean argument themselves, where the public
         * constructor always passes false.
         */
        protected TypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}
