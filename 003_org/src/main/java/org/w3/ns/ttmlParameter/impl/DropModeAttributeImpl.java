/*
 * Exposes the dropMode attribute of the TTML parameter namespace as get, set, presence-test and
 * remove operations on the XMLBeans store. Each method holds the object's monitor for its whole
 * body and calls check_orphaned before reaching the store. The attribute is found by its qualified
 * name and created lazily by the setters. The enum-valued pair converts between stored text and
 * DropMode.Enum constants, while the x-prefixed pair exchanges the typed DropMode object.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.DropMode;
import org.w3.ns.ttmlParameter.DropModeAttribute;

/**
 * A document containing one dropMode(@http://www.w3.org/ns/ttml#parameter) attribute.
 *
 * This is a complex type.
 */
public class DropModeAttributeImpl extends XmlComplexContentImpl implements DropModeAttribute
{
    private static final long serialVersionUID = 1L;
    
    public DropModeAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace and local name here must equal the document's attribute name exactly, because
     * no other form of lookup is used.
     */
    private static final QName DROP_MODE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "dropMode");
    
    /**
     * Gets the "dropMode" attribute
     */
    public DropMode.Enum getDropMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DROP_MODE_QNAME);
            if (target == null)
            {
                // Returning null for an absent attribute lets callers apply their own default.
                return null;
            }
            // Converts the stored text to a DropMode.Enum constant; the cast depends on the
            // attribute being typed as the DropMode enumeration.
            return (DropMode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "dropMode" attribute
     */
    public org.w3.ns.ttmlDatatype.DropMode xgetDropMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.DropMode target = null;
            // Returns the typed attribute object as stored, or null when it is absent.
            target = (org.w3.ns.ttmlDatatype.DropMode)get_store().find_attribute_user(DROP_MODE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "dropMode" attribute
     */
    public boolean isSetDropMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as the attribute exists, whatever value it holds.
            return get_store().find_attribute_user(DROP_MODE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "dropMode" attribute
     */
    public void setDropMode(DropMode.Enum dropMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DROP_MODE_QNAME);
            if (target == null)
            {
                // Only the first call adds the attribute; subsequent calls find and overwrite it.
                target = (SimpleValue)get_store().add_attribute_user(DROP_MODE_QNAME);
            }
            target.setEnumValue(dropMode);
        }
    }
    
    /**
     * Sets (as xml) the "dropMode" attribute
     */
    public void xsetDropMode(org.w3.ns.ttmlDatatype.DropMode dropMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.DropMode target = null;
            target = (org.w3.ns.ttmlDatatype.DropMode)get_store().find_attribute_user(DROP_MODE_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.DropMode)get_store().add_attribute_user(DROP_MODE_QNAME);
            }
            target.set(dropMode);
        }
    }
    
    /**
     * Unsets the "dropMode" attribute
     */
    public void unsetDropMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, both getters return null until some setter adds the attribute again.
            get_store().remove_attribute(DROP_MODE_QNAME);
        }
    }
}
