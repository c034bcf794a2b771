/*
 * Reads and writes the pixelAspectRatio attribute of an XML node in the TTML parameter namespace,
 * either as a plain String or as a typed PixelAspectRatio XML value. All accessors share one
 * pattern: lock on monitor(), call check_orphaned, then find the attribute by QName in the store
 * returned by get_store(). Getters report absence as null, isSet reports it as false, setters add
 * the attribute when it is missing, and unset removes it.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.PixelAspectRatio;
import org.w3.ns.ttmlParameter.PixelAspectRatioAttribute;

/**
 * An XML pixelAspectRatio(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class PixelAspectRatioAttributeImpl extends XmlComplexContentImpl implements PixelAspectRatioAttribute
{
    private static final long serialVersionUID = 1L;
    
    public PixelAspectRatioAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key used by every accessor below; the attribute is matched on both namespace URI and local
     * name.
     */
    private static final QName PIXEL_ASPECT_RATIO_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "pixelAspectRatio");
    
    
    /**
     * Gets the "pixelAspectRatio" attribute
     */
    public java.lang.String getPixelAspectRatio()
    {
        // Locking the store's monitor keeps the lookup and the read together, so a concurrent
        // unset cannot remove the attribute between them.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            // Without this check a missing attribute would cause a NullPointerException on the
            // getStringValue call below.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "pixelAspectRatio" attribute
     */
    public PixelAspectRatio xgetPixelAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PixelAspectRatio target = null;
            // Unlike getPixelAspectRatio, this gives the typed XML object itself, or null when
            // absent, with no conversion to text.
            target = (PixelAspectRatio)get_store().find_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "pixelAspectRatio" attribute
     */
    public boolean isSetPixelAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PIXEL_ASPECT_RATIO_QNAME) != null;
        }
    }
    
    /**
     * Sets the "pixelAspectRatio" attribute
     */
    public void setPixelAspectRatio(java.lang.String pixelAspectRatio)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            // Adding only on a miss keeps a single pixelAspectRatio attribute however many times
            // the setter runs.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            }
            target.setStringValue(pixelAspectRatio);
        }
    }
    
    /**
     * Sets (as xml) the "pixelAspectRatio" attribute
     */
    public void xsetPixelAspectRatio(PixelAspectRatio pixelAspectRatio)
    {
        synchronized (monitor())
        {
            check_orphaned();
            PixelAspectRatio target = null;
            target = (PixelAspectRatio)get_store().find_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            if (target == null)
            {
                target = (PixelAspectRatio)get_store().add_attribute_user(PIXEL_ASPECT_RATIO_QNAME);
            }
            // set replaces the attribute's content with the value held by the given typed object.
            target.set(pixelAspectRatio);
        }
    }
    
    /**
     * Unsets the "pixelAspectRatio" attribute
     */
    public void unsetPixelAspectRatio()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(PIXEL_ASPECT_RATIO_QNAME);
        }
    }
}
