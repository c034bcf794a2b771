/*
 * Backs an XML element with three optional children: a 64-bit "file_size", a "duration" of type
 * FloatWithUnits and a boolean "hasDownmixInformation". Every accessor locks the store's monitor
 * and checks that the object is still attached before touching children. Simple values come in
 * pairs: a primitive getter that substitutes 0L or false when the child is missing, and an
 * x-getter that returns the typed XmlBeans value or null. The isSet and unset methods let callers
 * tell absence apart from a default value and remove a child again.
 */
package com.apple.jingle.leghorn.audio.wav.beans.impl;

import com.apple.jingle.leghorn.audio.wav.beans.FloatWithUnits;
import com.apple.jingle.leghorn.audio.wav.beans.Overview;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML XSD element(@).
 *
 * This is a complex type.
 */
public class OverviewImpl extends XmlComplexContentImpl implements Overview
{
    private static final long serialVersionUID = 1L;
    
    public OverviewImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The Java property name drops the underscore, but lookups still use the XML name "file_size"
     * exactly, in the empty namespace.
     */
    private static final QName FILESIZE$0 = 
        new QName("", "file_size");
    private static final QName DURATION$2 = 
        new QName("", "duration");
    private static final QName HASDOWNMIXINFORMATION$4 = 
        new QName("", "hasDownmixInformation");
    
    
    /**
     * Gets the "file_size" element
     */
    public long getFileSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILESIZE$0, 0);
            if (target == null)
            {
                // A missing "file_size" reads as 0L; call isSetFileSize first when a real size of
                // zero must be told apart from absence.
                return 0L;
            }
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
            // Counts all "file_size" children instead of looking only at index 0, so any count
            // above zero reports the element as present.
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
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILESIZE$0, 0);
            if (target == null)
            {
                // Creating the child only when the lookup at index 0 fails means the first call on
                // an empty element adds one child and later calls update it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILESIZE$0);
            }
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
            // Removes only the first "file_size" child; afterwards getFileSize returns 0L and
            // isSetFileSize reports false unless another child remains.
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
                // Null signals an absent "duration"; callers must check for it, or call
                // isSetDuration, before reading the value.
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
        // Works on the child at index 0 through the base class's singleton setter helper, the same
        // position that getDuration reads and unsetDuration removes.
        generatedSetterHelperImpl(duration, DURATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends without checking for an existing "duration", so it keeps a single child only
            // when isSetDuration is false beforehand.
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
    
    /**
     * Gets the "hasDownmixInformation" element
     */
    public boolean getHasDownmixInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HASDOWNMIXINFORMATION$4, 0);
            if (target == null)
            {
                // Absence reads as false, so this cannot tell a missing flag from an explicit
                // false; isSetHasDownmixInformation can.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "hasDownmixInformation" element
     */
    public XmlBoolean xgetHasDownmixInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(HASDOWNMIXINFORMATION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "hasDownmixInformation" element
     */
    public boolean isSetHasDownmixInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HASDOWNMIXINFORMATION$4) != 0;
        }
    }
    
    /**
     * Sets the "hasDownmixInformation" element
     */
    public void setHasDownmixInformation(boolean hasDownmixInformation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HASDOWNMIXINFORMATION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HASDOWNMIXINFORMATION$4);
            }
            target.setBooleanValue(hasDownmixInformation);
        }
    }
    
    /**
     * Sets (as xml) the "hasDownmixInformation" element
     */
    public void xsetHasDownmixInformation(XmlBoolean hasDownmixInformation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(HASDOWNMIXINFORMATION$4, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(HASDOWNMIXINFORMATION$4);
            }
            // Shares the find-or-add step with setHasDownmixInformation but takes an XmlBoolean,
            // so a typed value can be assigned directly.
            target.set(hasDownmixInformation);
        }
    }
    
    /**
     * Unsets the "hasDownmixInformation" element
     */
    public void unsetHasDownmixInformation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like the other unset methods, this removes only the child at index 0.
            get_store().remove_element(HASDOWNMIXINFORMATION$4, 0);
        }
    }
}
