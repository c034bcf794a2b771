/*
 * Binds an XML type whose content is a sequence of track child elements, each holding an
 * xs:integer, and exposes it as an indexed list. The plain accessors convert between the element
 * text and BigInteger. The x-prefixed variants hand out or take the store-backed XmlInteger
 * objects themselves. Each method locks the monitor, checks that the node is still attached, and
 * works through the inherited store, so an index always means the track child at that position in
 * document order at the time of the call.
 */
package com.apple.jingle.leghorn.quicktime.compare.xml.impl;

import com.apple.jingle.leghorn.quicktime.compare.xml.TrackList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML list of "track" elements.
 * This is a complex type.
 */
public class TrackListImpl extends XmlComplexContentImpl implements TrackList
{
    private static final long serialVersionUID = 1L;

    public TrackListImpl(SchemaType sType)
    {
        super(sType);
    }
    /**
     * Track elements are namespace-qualified, so a track element with no namespace is neither
     * counted nor returned.
     */
    private static final javax.xml.namespace.QName TRACK$0 = 
        new javax.xml.namespace.QName("http://jingle.apple.com/leghorn/quicktime/compare/xml", "track");
    
    
    /**
     * Gets array of all "track" elements
     */
    public java.math.BigInteger[] getTrackArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects the children in document order and converts each one to a BigInteger.
            // BigInteger values are immutable, so the result is detached from the document:
            // children holding 1, 4 and 7 give [1, 4, 7], and changing the array does not touch
            // the XML.
            get_store().find_all_element_users(TRACK$0, targetList);
            java.math.BigInteger[] result = new java.math.BigInteger[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getBigIntegerValue();
            return result;
        }
    }
    
    /**
     * Gets ith "track" element
     */
    public java.math.BigInteger getTrackArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Children are counted only among track elements. With 3 tracks, i = 3 finds none, and
            // the null result becomes an IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACK$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "track" elements
     */
    public XmlInteger[] xgetTrackArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(TRACK$0, targetList);
            // Unlike getTrackArray, the entries here are the live XmlInteger objects, so setting
            // one changes that track element in the document.
            XmlInteger[] result = new XmlInteger[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "track" element
     */
    public XmlInteger xgetTrackArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(TRACK$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "track" element
     */
    public int sizeOfTrackArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is read from the store each time, so it reflects every earlier insert and
            // removal.
            return get_store().count_elements(TRACK$0);
        }
    }
    
    /**
     * Sets array of all "track" element
     */
    public void setTrackArray(java.math.BigInteger[] trackArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all track children with the given values, in order, and grows or shrinks
            // the child list to match the array length.
            arraySetterHelper(trackArray, TRACK$0);
        }
    }
    
    /**
     * Sets ith "track" element
     */
    public void setTrackArray(int i, java.math.BigInteger track)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This setter only replaces an existing child. A position with no track child throws
            // instead of adding one; use insertTrack or addTrack to grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACK$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setBigIntegerValue(track);
        }
    }
    
    /**
     * Sets (as xml) array of all "track" element
     */
    public void xsetTrackArray(XmlInteger[] trackArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(trackArray, TRACK$0);
        }
    }
    
    /**
     * Sets (as xml) ith "track" element
     */
    public void xsetTrackArray(int i, XmlInteger track)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(TRACK$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the given XmlInteger into the existing child rather than
            // keeping the passed object.
            target.set(track);
        }
    }
    
    /**
     * Inserts the value as the ith "track" element
     */
    public void insertTrack(int i, java.math.BigInteger track)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element is placed at position i, which shifts the child formerly at i and
            // every later one up by one. Its value is set right after, so it never stays empty.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TRACK$0, i);
            target.setBigIntegerValue(track);
        }
    }
    
    /**
     * Appends the value as the last "track" element
     */
    public void addTrack(java.math.BigInteger track)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last track child and then stores the value, so a list of 2 becomes
            // 3 with the new value at index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRACK$0);
            target.setBigIntegerValue(track);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "track" element
     */
    public XmlInteger insertNewTrack(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            // The returned element has no value yet; the caller fills it through the XmlInteger it
            // gets back.
            target = (XmlInteger)get_store().insert_element_user(TRACK$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "track" element
     */
    public XmlInteger addNewTrack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().add_element_user(TRACK$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "track" element
     */
    public void removeTrack(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after position i shift down by one, so indexes held from before the call
            // move with them.
            get_store().remove_element(TRACK$0, i);
        }
    }
}
