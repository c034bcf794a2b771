package com.apple.jingle.leghorn.quicktime.compare.xml.impl;

import com.apple.jingle.leghorn.quicktime.compare.xml.TrackRes;
import com.apple.jingle.leghorn.quicktime.compare.xml.TrackResultList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link TrackResultList}.
 *
 * This is a complex type.
 */
public class TrackResultListImpl extends XmlComplexContentImpl implements TrackResultList
{
    private static final long serialVersionUID = 1L;
    
    public TrackResultListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Elements use the schema namespace; a track_result child in any other namespace is not seen
     * by these accessors.
     */
    private static final QName TRACK_RESULT_QNAME = new QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "track_result");
    
    
    /**
     * Gets array of all "track_result" elements
     */
    @Override
	public TrackRes[] getTrackResultArray()
    {
        // Each store access holds the document monitor, so reads and edits from other threads
        // cannot interleave.
        synchronized (monitor())
        {
            // Fails if this object is no longer attached to a document.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TRACK_RESULT_QNAME, targetList);
            // The array is rebuilt on every call, so replacing its slots does not change the
            // document. With no children it has length zero.
            TrackRes[] result = new TrackRes[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "track_result" element
     */
    @Override
	public TrackRes getTrackResultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackRes target = null;
            target = (TrackRes)get_store().find_element_user(TRACK_RESULT_QNAME, i);
            // The store returns null past the last element, so this reports an index error rather
            // than returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "track_result" element
     */
    @Override
	public int sizeOfTrackResultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TRACK_RESULT_QNAME);
        }
    }
    
    /**
     * Sets array of all "track_result" element
     */
    @Override
	public void setTrackResultArray(TrackRes[] trackResultArray)
    {
        check_orphaned();
        // Replaces all track_result children with the array's entries, in array order.
        arraySetterHelper(trackResultArray, TRACK_RESULT_QNAME);
    }
    
    /**
     * Sets ith "track_result" element
     */
    @Override
	public void setTrackResultArray(int i, TrackRes trackResult)
    {
        // Mode 2 is the indexed form for this repeating element. The single-element setters
        // elsewhere use 1 with index 0.
        generatedSetterHelperImpl(trackResult, TRACK_RESULT_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "track_result" element
     */
    @Override
	public TrackRes insertNewTrackResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackRes target = null;
            // The element currently at i and those after it move up one place.
            target = (TrackRes)get_store().insert_element_user(TRACK_RESULT_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "track_result" element
     */
    @Override
	public TrackRes addNewTrackResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TrackRes target = null;
            target = (TrackRes)get_store().add_element_user(TRACK_RESULT_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "track_result" element
     */
    @Override
	public void removeTrackResult(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRACK_RESULT_QNAME, i);
        }
    }
}
