/*
 * Implements read, write, presence test and removal of the timeBase attribute on the XmlBeans
 * store behind this object, addressing it by its namespace-qualified name. Each method takes the
 * store's monitor and calls check_orphaned first, so access from several threads to one document
 * is serialized. The plain accessors exchange TimeBase.Enum values. The x-prefixed ones exchange
 * the typed TimeBase object found in or added to the store.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.TimeBaseAttribute;

/**
 * An XML timeBase(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class TimeBaseAttributeImpl extends XmlComplexContentImpl implements TimeBaseAttribute
{
    private static final long serialVersionUID = 1L;
    
    public TimeBaseAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Shared by all six methods; a different namespace or local name here would silently point
     * them at another attribute.
     */
    private static final QName TIMEBASE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "timeBase");
    
    /**
     * Gets the "timeBase" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeBase.Enum getTimeBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIMEBASE_QNAME);
            // A missing attribute gives null; otherwise the stored enumeration value is cast to
            // TimeBase.Enum, which relies on the attribute's schema type being that enumeration.
            if (target == null)
            {
                return null;
            }
            return (org.w3.ns.ttmlDatatype.TimeBase.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeBase" attribute
     */
    public org.w3.ns.ttmlDatatype.TimeBase xgetTimeBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeBase target = null;
            target = (org.w3.ns.ttmlDatatype.TimeBase)get_store().find_attribute_user(TIMEBASE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "timeBase" attribute
     */
    public boolean isSetTimeBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TIMEBASE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "timeBase" attribute
     */
    public void setTimeBase(org.w3.ns.ttmlDatatype.TimeBase.Enum timeBase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIMEBASE_QNAME);
            // Find first and add only on a miss, so setting twice replaces the value in one
            // attribute instead of creating a second one.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TIMEBASE_QNAME);
            }
            target.setEnumValue(timeBase);
        }
    }
    
    /**
     * Sets (as xml) the "timeBase" attribute
     */
    public void xsetTimeBase(org.w3.ns.ttmlDatatype.TimeBase timeBase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TimeBase target = null;
            target = (org.w3.ns.ttmlDatatype.TimeBase)get_store().find_attribute_user(TIMEBASE_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TimeBase)get_store().add_attribute_user(TIMEBASE_QNAME);
            }
            // Copies the given typed value into the attribute held by the store, which was either
            // found or just added above.
            target.set(timeBase);
        }
    }
    
    /**
     * Unsets the "timeBase" attribute
     */
    public void unsetTimeBase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, isSetTimeBase returns false and getTimeBase and xgetTimeBase return
            // null until a setter adds the attribute again.
            get_store().remove_attribute(TIMEBASE_QNAME);
        }
    }
}
