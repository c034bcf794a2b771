/*
 * Exposes a stream's file_size as a long and its duration as a FloatWithUnits element, each backed
 * by a child of this XML element. Every accessor locks monitor(), checks the object is still
 * attached to its document, and then finds, appends or removes the child by its QName. file_size
 * can be read as a Java long or as a live XmlLong; a missing value reads as 0 through the first
 * and null through the second.
 */
package com.apple.jingle.leghorn.audio.flac.beans.impl;

import com.apple.jingle.leghorn.audio.flac.beans.FloatWithUnits;
import com.apple.jingle.leghorn.audio.flac.beans.Overview;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class OverviewImpl extends XmlComplexContentImpl implements Overview
{
    public OverviewImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Empty-namespace names, so only unqualified file_size and duration children are matched.
     */
    private static final QName FILESIZE$0 = 
        new QName("", "file_size");
    private static final QName DURATION$2 = 
        new QName("", "duration");
    
    
    /**
     * Gets the "file_size" element
     */
    public long getFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILESIZE$0, 0);
            if (target == null)
            {
                // A missing file_size reads as 0, the same as a stored 0; isSetFileSize is the
                // only way to tell the two apart.
                return 0L;
            }
            // getLongValue converts the child's text to a long, so a child holding 1048576 returns
            // 1048576L.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "file_size" element
     */
    public XmlLong xgetFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Unlike getFileSize this returns null when the element is absent, and the XmlLong it
            // returns is the live child, so setting it edits the document.
            target = (XmlLong)get_store().find_element_user(FILESIZE$0, 0);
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
            return get_store().count_elements(FILESIZE$0) != 0;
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
            target = (SimpleValue)get_store().find_element_user(FILESIZE$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FILESIZE$0);
            }
            // An absent child is appended before this write, so isSetFileSize is true afterwards
            // even when fileSize is 0.
            target.setLongValue(fileSize);
        }
    }
    
    /**
     * Sets (as xml) the "file_size" element
     */
    public void xsetFileSize(XmlLong fileSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(FILESIZE$0, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(FILESIZE$0);
            }
            // Copies the given XmlLong's value into the child; the argument itself is not
            // attached.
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
            get_store().remove_element(FILESIZE$0, 0);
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
            target = (FloatWithUnits)get_store().find_element_user(DURATION$2, 0);
            if (target == null)
            {
                // duration has no numeric default here; absence gives null.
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
            target = (FloatWithUnits)get_store().find_element_user(DURATION$2, 0);
            if (target == null)
            {
                target = (FloatWithUnits)get_store().add_element_user(DURATION$2);
            }
            // Copies the given value into the first duration child, appending it first if none
            // exists, so repeated calls keep one child.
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
            // Appends even when duration exists; a second child is then ignored by getDuration and
            // setDuration.
            target = (FloatWithUnits)get_store().add_element_user(DURATION$2);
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
            get_store().remove_element(DURATION$2, 0);
        }
    }
}
