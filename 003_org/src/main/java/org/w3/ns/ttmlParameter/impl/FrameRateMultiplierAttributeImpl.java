/*
 * Wraps an XML node whose schema type carries one frameRateMultiplier attribute in the TTML
 * parameter namespace, and reads and writes that attribute through the object's backing store.
 * Every accessor takes the lock from monitor(), calls check_orphaned, and then finds, adds or
 * removes the attribute by one shared QName. The get/set pair converts the value to and from a
 * Java String, while xget/xset pass the typed FrameRateMultiplier XML value. Setters create the
 * attribute on first use, so no call order is needed, and unset undoes them.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.FrameRateMultiplier;
import org.w3.ns.ttmlParameter.FrameRateMultiplierAttribute;

/**
 * An XML frameRateMultiplier(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class FrameRateMultiplierAttributeImpl extends XmlComplexContentImpl implements FrameRateMultiplierAttribute
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType passed in is kept by the superclass and decides which schema type this
     * instance represents.
     */
    public FrameRateMultiplierAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor uses this key, so changing its namespace or local name moves all six onto a
     * different attribute.
     */
    private static final QName FRAME_RATE_MULTIPLIER_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "frameRateMultiplier");
    
    
    /**
     * Gets the "frameRateMultiplier" attribute
     */
    public java.lang.String getFrameRateMultiplier()
    {
        // monitor() supplies the lock tied to the backing store, so this read cannot interleave
        // with writes made through other objects on the same store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            // An absent attribute gives null, not an empty string, so callers can tell "not
            // present" from "present but empty".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "frameRateMultiplier" attribute
     */
    public FrameRateMultiplier xgetFrameRateMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FrameRateMultiplier target = null;
            target = (FrameRateMultiplier)get_store().find_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "frameRateMultiplier" attribute
     */
    public boolean isSetFrameRateMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(FRAME_RATE_MULTIPLIER_QNAME) != null;
        }
    }
    
    /**
     * Sets the "frameRateMultiplier" attribute
     */
    public void setFrameRateMultiplier(java.lang.String frameRateMultiplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            // Looking up before adding means repeated calls overwrite the one attribute instead of
            // creating another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            }
            target.setStringValue(frameRateMultiplier);
        }
    }
    
    /**
     * Sets (as xml) the "frameRateMultiplier" attribute
     */
    public void xsetFrameRateMultiplier(FrameRateMultiplier frameRateMultiplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FrameRateMultiplier target = null;
            target = (FrameRateMultiplier)get_store().find_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            if (target == null)
            {
                target = (FrameRateMultiplier)get_store().add_attribute_user(FRAME_RATE_MULTIPLIER_QNAME);
            }
            target.set(frameRateMultiplier);
        }
    }
    
    /**
     * Unsets the "frameRateMultiplier" attribute
     */
    public void unsetFrameRateMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards isSetFrameRateMultiplier is false and getFrameRateMultiplier returns null
            // until a setter adds the attribute again.
            get_store().remove_attribute(FRAME_RATE_MULTIPLIER_QNAME);
        }
    }
}
