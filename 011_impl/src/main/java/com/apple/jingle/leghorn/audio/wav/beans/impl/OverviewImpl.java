/*
 * Wraps an XML node that can hold a file_size long child and a duration child, and reads and
 * writes both through the XMLBeans store behind the node. Every accessor first takes the document
 * monitor and checks that the node is still attached. It then finds, adds or removes the first
 * child with the matching name. The plain getters return values or defaults, while xgetFileSize
 * and getDuration return live child nodes. The set methods create a missing child first, so
 * callers need no earlier add call.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.FloatWithUnits;
import com.apple.jingle.leghorn.audio.wav.beans.Overview;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML overview element holding the file_size and duration elements.
 *
 * This is a complex type.
 */
public class OverviewImpl extends XmlComplexContentImpl implements Overview
{
    /**
     * The schema type given here is the one this node conforms to, and the base class keeps it.
     */
    public OverviewImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use the empty namespace, so only unqualified file_size and duration children
     * match.
     */
    private static final QName FILE_SIZE$0 = new QName("", "file_size");
    private static final QName DURATION$2 = new QName("", "duration");
    
    /**
     * Gets the "file_size" element
     */
    public long getFileSize()
    {
        // Locking the shared document monitor keeps the lookup and the read together as one step
        // for threads that use the same document.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been removed from its document, so a stale
            // reference fails here instead of reading detached data.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILE_SIZE$0, 0);
            if (target == null)
            {
                // A missing element gives 0, which looks the same as a stored zero; call
                // isSetFileSize first to tell the two apart.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "file_size" element
     */
    public org.apache.xmlbeans.XmlLong xgetFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong) get_store().find_element_user(FILE_SIZE$0, 0);
            // Returns the live child node, or null when file_size is missing; changing the
            // returned XmlLong changes the document itself.
            return target;
        }
    }
    
    /**
     * True if has "file_size" element
     */
    public boolean isSetFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every file_size child, so the result is true as long as any exists, even
            // though the getters only read the one at index 0.
            return get_store().count_elements(FILE_SIZE$0) != 0;
        }
    }
    
    /**
     * Sets the "file_size" element
     */
    public void setFileSize(long fileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILE_SIZE$0, 0);
            if (target == null)
            {
                // The element is created on the first set; later calls find it and overwrite it in
                // place, so repeated sets never add a second file_size.
                target = (SimpleValue) get_store().add_element_user(FILE_SIZE$0);
            }
            target.setLongValue(fileSize);
        }
    }
    
    /**
     * Sets (as xml) the "file_size" element
     */
    public void xsetFileSize(org.apache.xmlbeans.XmlLong fileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong) get_store().find_element_user(FILE_SIZE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong) get_store().add_element_user(FILE_SIZE$0);
            }
            // set copies the given XmlLong's value into the document's own node, so the argument
            // stays separate from this document afterwards.
            target.set(fileSize);
        }
    }
    
    /**
     * Unsets the "file_size" element
     */
    public void unsetFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first file_size child, at index 0.
            get_store().remove_element(FILE_SIZE$0, 0);
        }
    }
    
    /**
     * Gets the "duration" element
     */
    public FloatWithUnits getDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatWithUnits target = null;
            // Index 0 means only the first duration child is ever returned, even if addNewDuration
            // has appended more than one.
            target = (FloatWithUnits) get_store().find_element_user(DURATION$2, 0);
            if (target == null)
            {
                return null;
            }
            // The child node itself is returned, not a copy, so edits made through it change this
            // document.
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
            return get_store().count_elements(DURATION$2) != 0;
        }
    }
    
    /**
     * Sets the "duration" element
     */
    public void setDuration(FloatWithUnits duration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatWithUnits target = null;
            target = (FloatWithUnits) get_store().find_element_user(DURATION$2, 0);
            if (target == null)
            {
                // Creates a missing duration element so that the copy below always has a target.
                target = (FloatWithUnits) get_store().add_element_user(DURATION$2);
            }
            // Copies the contents of the given duration into the existing child, replacing what it
            // held.
            target.set(duration);
        }
    }
    
    /**
     * Appends and returns a new empty "duration" element
     */
    public FloatWithUnits addNewDuration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FloatWithUnits target = null;
            // Appends without checking first: if a duration already exists, a second one is added,
            // and getDuration keeps returning the first.
            target = (FloatWithUnits) get_store().add_element_user(DURATION$2);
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
            // Removes only the first duration child; any later ones appended by addNewDuration
            // stay.
            get_store().remove_element(DURATION$2, 0);
        }
    }
}
