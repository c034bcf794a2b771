/*
 * Implements read, write, presence test and removal of the tickRate attribute on the XmlBeans
 * store behind this object, addressing it by its namespace-qualified name. Every method
 * synchronizes on the store's monitor and calls check_orphaned before touching the store, so calls
 * on the same document are serialized. The plain accessors convert to and from BigInteger. The
 * x-prefixed ones work with the typed TickRate object held in the store.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.TickRateAttribute;

/**
 * An XML tickRate(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class TickRateAttributeImpl extends XmlComplexContentImpl implements TickRateAttribute
{
    private static final long serialVersionUID = 1L;
    
    public TickRateAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, add and removal below uses this namespace and local name; changing either
     * makes all six methods address a different attribute.
     */
    private static final QName TICKRATE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "tickRate");
    
    /**
     * Gets the "tickRate" attribute
     */
    public java.math.BigInteger getTickRate()
    {
        synchronized (monitor())
        {
            // Runs before any store access, so a call on an object that has been disconnected from
            // its document fails here instead of reading stale state.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKRATE_QNAME);
            // An absent attribute yields null, not zero, so callers can tell a missing tickRate
            // from an explicit value.
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "tickRate" attribute
     */
    public org.w3.ns.ttmlDatatype.TickRate xgetTickRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TickRate target = null;
            target = (org.w3.ns.ttmlDatatype.TickRate)get_store().find_attribute_user(TICKRATE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "tickRate" attribute
     */
    public boolean isSetTickRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TICKRATE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "tickRate" attribute
     */
    public void setTickRate(java.math.BigInteger tickRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TICKRATE_QNAME);
            // The existing attribute is reused and one is added only when missing, so repeated
            // calls overwrite one attribute: setting 30 and then 60 leaves a single tickRate
            // holding 60.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(TICKRATE_QNAME);
            }
            target.setBigIntegerValue(tickRate);
        }
    }
    
    /**
     * Sets (as xml) the "tickRate" attribute
     */
    public void xsetTickRate(org.w3.ns.ttmlDatatype.TickRate tickRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.TickRate target = null;
            target = (org.w3.ns.ttmlDatatype.TickRate)get_store().find_attribute_user(TICKRATE_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.TickRate)get_store().add_attribute_user(TICKRATE_QNAME);
            }
            target.set(tickRate);
        }
    }
    
    /**
     * Unsets the "tickRate" attribute
     */
    public void unsetTickRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, isSetTickRate reports false and both getters return null.
            get_store().remove_attribute(TICKRATE_QNAME);
        }
    }
}
