/*
 * Binds one optional attribute, subFrameRate in the TTML parameter namespace, on an XMLBeans
 * complex-content object. Each accessor locks the object's monitor, checks that the object is not
 * orphaned, then reads or writes the attribute through the backing store. Getters return null when
 * the attribute is absent. Setters create the attribute only if it is missing, so a second set
 * overwrites the value rather than adding another. The plain accessors convert to and from
 * BigInteger, while the x-variants work on the schema-typed SubFrameRate value.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.SubFrameRateAttribute;

/**
 * An XML subFrameRate(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class SubFrameRateAttributeImpl extends XmlComplexContentImpl implements SubFrameRateAttribute
{
    private static final long serialVersionUID = 1L;
    
    public SubFrameRateAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QName carries a namespace URI, so only a namespace-qualified subFrameRate attribute
     * matches; an unprefixed one is not found.
     */
    private static final QName SUBFRAMERATE$0 = 
        new QName("http://www.w3.org/ns/ttml#parameter", "subFrameRate");
    
    
    /**
     * Gets the "subFrameRate" attribute
     */
    @Override
    public java.math.BigInteger getSubFrameRate()
    {
        // Holding the monitor across the whole lookup keeps a concurrent set or unset from
        // changing the attribute between find and read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBFRAMERATE$0);
            // An absent attribute yields null rather than a default number, so callers must test
            // for null or call isSetSubFrameRate first.
            if (target == null)
            {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "subFrameRate" attribute
     */
    @Override
    public org.w3.ns.ttmlDatatype.SubFrameRate xgetSubFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.SubFrameRate target = null;
            // Returns the store's own attribute object with no conversion, or null when it is
            // unset.
            target = (org.w3.ns.ttmlDatatype.SubFrameRate)get_store().find_attribute_user(SUBFRAMERATE$0);
            return target;
        }
    }
    
    /**
     * True if has "subFrameRate" attribute
     */
    @Override
    public boolean isSetSubFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(SUBFRAMERATE$0) != null;
        }
    }
    
    /**
     * Sets the "subFrameRate" attribute
     */
    @Override
    public void setSubFrameRate(java.math.BigInteger subFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SUBFRAMERATE$0);
            // Adds the attribute only when the lookup finds none, so repeated calls rewrite the
            // same attribute.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SUBFRAMERATE$0);
            }
            target.setBigIntegerValue(subFrameRate);
        }
    }
    
    /**
     * Sets (as xml) the "subFrameRate" attribute
     */
    @Override
    public void xsetSubFrameRate(org.w3.ns.ttmlDatatype.SubFrameRate subFrameRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.SubFrameRate target = null;
            target = (org.w3.ns.ttmlDatatype.SubFrameRate)get_store().find_attribute_user(SUBFRAMERATE$0);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.SubFrameRate)get_store().add_attribute_user(SUBFRAMERATE$0);
            }
            // set copies the given value's content into the stored attribute object rather than
            // storing the argument itself.
            target.set(subFrameRate);
        }
    }
    
    /**
     * Unsets the "subFrameRate" attribute
     */
    @Override
    public void unsetSubFrameRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getSubFrameRate returns null and isSetSubFrameRate returns false.
            get_store().remove_attribute(SUBFRAMERATE$0);
        }
    }
}
