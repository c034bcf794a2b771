/*
 * Backs a complex XML element holding a "trackCount" integer and a "channels" child, reading and
 * writing both through the XmlBeans store that holds the element's children. Each accessor takes
 * the store's monitor lock, checks that the object is still attached to its document, then looks
 * up the first child with the given name. Getters fall back to 0 or null when that child is
 * absent, and setters create it on demand so that repeated calls update a single element.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocation;
import com.apple.jingle.leghorn.audio.wav.beans.ChannelAllocationList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML XSD element(@).
 *
 * This is a complex type.
 */
public class ChannelAllocationImpl extends XmlComplexContentImpl implements ChannelAllocation
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type chosen by the XmlBeans runtime straight to the base class.
     */
    public ChannelAllocationImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names use the empty namespace, so children are matched only when they are written
     * unqualified.
     */
    private static final QName TRACKCOUNT$0 = 
        new QName("", "trackCount");
    private static final QName CHANNELS$2 = 
        new QName("", "channels");
    
    
    /**
     * Gets the "trackCount" element
     */
    public int getTrackCount()
    {
        // Holding the document's monitor keeps the lookup and the read that follows consistent
        // with other threads working on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKCOUNT$0, 0);
            if (target == null)
            {
                // An absent "trackCount" reads as 0, the same as an explicit 0; xgetTrackCount
                // tells them apart because it returns null in that case.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "trackCount" element
     */
    public XmlInt xgetTrackCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(TRACKCOUNT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "trackCount" element
     */
    public void setTrackCount(int trackCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRACKCOUNT$0, 0);
            if (target == null)
            {
                // Because a child is appended only when none exists, setTrackCount(1) followed by
                // setTrackCount(2) leaves one child holding 2 rather than two children.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRACKCOUNT$0);
            }
            target.setIntValue(trackCount);
        }
    }
    
    /**
     * Sets (as xml) the "trackCount" element
     */
    public void xsetTrackCount(XmlInt trackCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(TRACKCOUNT$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(TRACKCOUNT$0);
            }
            target.set(trackCount);
        }
    }
    
    /**
     * Gets the "channels" element
     */
    public ChannelAllocationList getChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelAllocationList target = null;
            target = (ChannelAllocationList)get_store().find_element_user(CHANNELS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "channels" element
     */
    public void setChannels(ChannelAllocationList channels)
    {
        // The singleton setter helper works on the child at index 0, the same one getChannels
        // reads.
        generatedSetterHelperImpl(channels, CHANNELS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "channels" element
     */
    public ChannelAllocationList addNewChannels()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelAllocationList target = null;
            // Appends unconditionally, so if a "channels" child already exists a second one is
            // added and getChannels keeps returning the first.
            target = (ChannelAllocationList)get_store().add_element_user(CHANNELS$2);
            return target;
        }
    }
}
