/*
 * Models the extension element as a URI-valued simple content holder that also carries two
 * attributes, xml:id and value. The value held in the element comes from JavaUriHolderEx; this
 * class adds accessors for the two attributes. Each attribute has the same six-method pattern,
 * with every method locking on the object's monitor and checking that the object is still attached
 * before using the store. Getters return null when an attribute is absent, setters create it on
 * first use, and unset removes it. The id accessors use a String or XmlID, and the value accessors
 * use ExtensionValue.Enum or its typed XML object.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;
import org.w3.ns.ttmlDatatype.ExtensionValue;
import org.w3.ns.ttmlParameter.ExtensionEltype;

/**
 * An XML extension(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class ExtensionEltypeImpl extends JavaUriHolderEx implements ExtensionEltype
{
    private static final long serialVersionUID = 1L;
    
    public ExtensionEltypeImpl(SchemaType sType)
    {
        // Passes true as the flag to JavaUriHolderEx; the protected constructor below lets a
        // subclass choose the flag instead.
        super(sType, true);
    }
    
    protected ExtensionEltypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The id attribute is xml:id, in the XML namespace; value is unqualified, in the empty
     * namespace, unlike the element itself; a mismatched name would make every lookup miss.
     */
    private static final QName ID_QNAME = new QName(XMLConstants.XML_NS_URI, "id");
    /**
     * Every value accessor looks up the attribute by this name, just as the id accessors use
     * ID_QNAME.
     */
    private static final QName VALUE_QNAME = new QName("", "value");
    
    /**
     * Gets the "id" attribute
     */
    public String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads xml:id as plain text and returns null when it is absent rather than an empty
            // id.
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "id" attribute
     */
    public XmlID xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            // Returns the typed XmlID attribute object from the store, or null if the element has
            // no id.
            target = (XmlID)get_store().find_attribute_user(ID_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "id" attribute
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ID_QNAME) != null;
        }
    }
    
    /**
     * Sets the "id" attribute
     */
    public void setId(String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                // The id is added only when missing, so setting it twice leaves one xml:id
                // attribute holding the second value.
                target = (SimpleValue)get_store().add_attribute_user(ID_QNAME);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "id" attribute
     */
    public void xsetId(XmlID id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlID target = null;
            target = (XmlID)get_store().find_attribute_user(ID_QNAME);
            if (target == null)
            {
                target = (XmlID)get_store().add_attribute_user(ID_QNAME);
            }
            // Assigns the given XmlID's value into the store's attribute object; the argument
            // object itself is not placed in the store by this call.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "id" attribute
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getId and xgetId return null and isSetId returns false.
            get_store().remove_attribute(ID_QNAME);
        }
    }
    
    /**
     * Gets the "value" attribute
     */
    public ExtensionValue.Enum getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The value attribute is looked up separately from xml:id, so either one can be
            // present without the other.
            target = (SimpleValue)get_store().find_attribute_user(VALUE_QNAME);
            if (target == null)
            {
                return null;
            }
            // Maps the stored text to an ExtensionValue.Enum constant, and the cast relies on the
            // attribute's schema type being that enumeration.
            return (ExtensionValue.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" attribute
     */
    public org.w3.ns.ttmlDatatype.ExtensionValue xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ExtensionValue target = null;
            target = (org.w3.ns.ttmlDatatype.ExtensionValue)get_store().find_attribute_user(VALUE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "value" attribute
     */
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is a presence check only and says nothing about which enumeration constant the
            // attribute holds.
            return get_store().find_attribute_user(VALUE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "value" attribute
     */
    public void setValue(ExtensionValue.Enum value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(VALUE_QNAME);
            if (target == null)
            {
                // Same lazy creation as for the id: one attribute exists however many times the
                // setter runs.
                target = (SimpleValue)get_store().add_attribute_user(VALUE_QNAME);
            }
            target.setEnumValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue(org.w3.ns.ttmlDatatype.ExtensionValue value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlDatatype.ExtensionValue target = null;
            target = (org.w3.ns.ttmlDatatype.ExtensionValue)get_store().find_attribute_user(VALUE_QNAME);
            if (target == null)
            {
                target = (org.w3.ns.ttmlDatatype.ExtensionValue)get_store().add_attribute_user(VALUE_QNAME);
            }
            target.set(value);
        }
    }
    
    /**
     * Unsets the "value" attribute
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the value attribute and leaves xml:id and the element's URI content in
            // place.
            get_store().remove_attribute(VALUE_QNAME);
        }
    }
}
