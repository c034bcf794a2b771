/*
 * Gives access to the profile attribute of an XML node in the TTML parameter namespace, as a
 * String or as a typed Profile XML value. Each method locks on monitor() and calls check_orphaned
 * before it finds, adds or removes the attribute by its QName in the backing store. Getters return
 * null for an absent attribute, setters add it when missing, and unset removes it.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.Profile;
import org.w3.ns.ttmlParameter.ProfileAttribute;

/**
 * An XML profile(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public class ProfileAttributeImpl extends XmlComplexContentImpl implements ProfileAttribute
{
    private static final long serialVersionUID = 1L;
    
    public ProfileAttributeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Same namespace and local name as the profile element key, but used here only for attribute
     * lookups, so the two never match each other's nodes.
     */
    private static final QName PROFILE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "profile");
    
    
    /**
     * Gets the "profile" attribute
     */
    public java.lang.String getProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE_QNAME);
            // An absent attribute returns null here instead of reaching getStringValue on a null
            // target.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "profile" attribute
     */
    public Profile xgetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Profile target = null;
            // Gives the typed Profile object for the attribute, or null when it is not set.
            target = (Profile)get_store().find_attribute_user(PROFILE_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "profile" attribute
     */
    public boolean isSetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only presence is tested, so an attribute that exists with an empty value still
            // counts as set.
            return get_store().find_attribute_user(PROFILE_QNAME) != null;
        }
    }
    
    /**
     * Sets the "profile" attribute
     */
    public void setProfile(java.lang.String profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PROFILE_QNAME);
            // The attribute is created on the first call and reused on later ones, so set works
            // whether or not it already existed.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PROFILE_QNAME);
            }
            target.setStringValue(profile);
        }
    }
    
    /**
     * Sets (as xml) the "profile" attribute
     */
    public void xsetProfile(Profile profile)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Profile target = null;
            target = (Profile)get_store().find_attribute_user(PROFILE_QNAME);
            if (target == null)
            {
                target = (Profile)get_store().add_attribute_user(PROFILE_QNAME);
            }
            target.set(profile);
        }
    }
    
    /**
     * Unsets the "profile" attribute
     */
    public void unsetProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getProfile and xgetProfile return null and isSetProfile is false.
            get_store().remove_attribute(PROFILE_QNAME);
        }
    }
}
