/*
 * Binds a text track element to a repeating list of sample_description children, on top of
 * TrackImpl. Every accessor uses one QName in no namespace and, under the shared monitor(), checks
 * through check_orphaned() that the object is still attached before reading, counting, inserting,
 * replacing or removing by zero-based index in the store.
 */
package noNamespace.impl;

import noNamespace.SampleDescription;
import noNamespace.VttTrack;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML vtt_trackQT(@).
 *
 * This is a complex type.
 */
public class VttTrackImpl extends TrackImpl implements VttTrack
{
    private static final long serialVersionUID = 1L;
    
    private static final javax.xml.namespace.QName SAMPLEDESCRIPTION$0 = 
        new javax.xml.namespace.QName("", "sample_description");
    
    
    public VttTrackImpl(SchemaType sType)
    {
        super(sType);
    }
    
    
    /**
     * Gets array of all "sample_description" elements
     */
    public SampleDescription[] getSampleDescriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the matching children into a new array sized to the count found; later
            // additions or removals are not reflected in it, though each element in it stays live.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SAMPLEDESCRIPTION$0, targetList);
            SampleDescription[] result = new SampleDescription[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "sample_description" element
     */
    public SampleDescription getSampleDescriptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription)get_store().find_element_user(SAMPLEDESCRIPTION$0, i);
            if (target == null)
            {
                // An index past the last child, for example 3 when three exist, finds nothing and
                // throws here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "sample_description" element
     */
    public int sizeOfSampleDescriptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SAMPLEDESCRIPTION$0);
        }
    }
    
    /**
     * Sets array of all "sample_description" element
     */
    public void setSampleDescriptionArray(SampleDescription[] sampleDescriptionArray)
    {
        check_orphaned();
        // arraySetterHelper makes the stored list match the given array, replacing the current
        // sample_description children.
        arraySetterHelper(sampleDescriptionArray, SAMPLEDESCRIPTION$0);
    }
    
    /**
     * Sets ith "sample_description" element
     */
    public void setSampleDescriptionArray(int i, SampleDescription sampleDescription)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription)get_store().find_element_user(SAMPLEDESCRIPTION$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value into the child already at index i, keeping its position in
            // the list.
            target.set(sampleDescription);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "sample_description" element
     */
    public SampleDescription insertNewSampleDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            // Inserting at i shifts later children up; with three present, inserting at 1 moves
            // the old index 1 to index 2.
            target = (SampleDescription)get_store().insert_element_user(SAMPLEDESCRIPTION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "sample_description" element
     */
    public SampleDescription addNewSampleDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SampleDescription target = null;
            target = (SampleDescription)get_store().add_element_user(SAMPLEDESCRIPTION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "sample_description" element
     */
    public void removeSampleDescription(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one after removal, so removing index 0 twice drops the
            // first two.
            get_store().remove_element(SAMPLEDESCRIPTION$0, i);
        }
    }
}
