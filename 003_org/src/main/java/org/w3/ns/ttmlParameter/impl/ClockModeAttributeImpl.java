/*
 * Gives read and write access to the single clockMode attribute in the TTML parameter namespace
 * through the XMLBeans store beneath this object. Every accessor locks on the object's monitor and
 * checks that the object is still attached before it touches the store. Reads return null when the
 * attribute is absent. Writes add the attribute only if it is missing, then assign the value. The
 * plain methods work with ClockMode.Enum constants; the x-prefixed ones work with the typed
 * ClockMode XML object itself.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.ClockMode;
import org.w3.ns.ttmlParameter.ClockModeAttribute;

/**
 * A document containing one clockMode(@http://www.w3.org/ns/ttml#parameter) attribute.
 *
 * This is a complex type.
 */
public class ClockModeAttributeImpl extends XmlComplexContentImpl implements ClockModeAttribute
{
    private static final long serialVersionUID = 1L;
    
    public ClockModeAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This is the single lookup key for all six accessors; changing either part breaks reads and
     * writes of existing documents alike.
     */
    private static final QName CLOCK_MODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "clockMode");
    
    /**
     * Gets the "clockMode" attribute
     */
    public ClockMode.Enum getClockMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLOCK_MODE_QNAME);
            // An absent attribute returns null instead of some default mode, so callers must
            // handle null.
            if (target == null)
            {
                return null;
            }
            // The stored text comes back as an enumeration constant, and the cast relies on the
            // attribute's schema type being the ClockMode enumeration.
            return (ClockMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "clockMode" attribute
     */
    public org.w3.ns.ttmlDatatype.ClockMode xgetClockMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ClockMode target = null;
            // Hands back the attribute object held in the store, or null if none exists.
            target = (org.w3.ns.ttmlDatatype.ClockMode)get_store().find_attribute_user(CLOCK_MODE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "clockMode" attribute
     */
    public boolean isSetClockMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports only whether the attribute exists, not whether its value is one of the
            // enumeration's constants.
            return get_store().find_attribute_user(CLOCK_MODE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "clockMode" attribute
     */
    public void setClockMode(ClockMode.Enum clockMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(CLOCK_MODE_QNAME);
            // Performing the find and then the add under one lock means two setter calls cannot
            // both add the attribute.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(CLOCK_MODE_QNAME);
            }
            target.setEnumValue(clockMode);
        }
    }
    
    /**
     * Sets (as xml) the "clockMode" attribute
     */
    public void xsetClockMode(org.w3.ns.ttmlDatatype.ClockMode clockMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ClockMode target = null;
            target = (org.w3.ns.ttmlDatatype.ClockMode)get_store().find_attribute_user(CLOCK_MODE_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.ClockMode)get_store().add_attribute_user(CLOCK_MODE_QNAME);
            }
            target.set(clockMode);
        }
    }
    
    /**
     * Unsets the "clockMode" attribute
     */
    public void unsetClockMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once removed, getClockMode and xgetClockMode return null and isSetClockMode returns
            // false.
            get_store().remove_attribute(CLOCK_MODE_QNAME);
        }
    }
}
