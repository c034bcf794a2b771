/*
 * Wraps a document whose root is a single profile element of type ProfileEltype in the TTML
 * parameter namespace. Reads and appends go through the backing store under monitor() after
 * check_orphaned, keyed by a QName that is matched against elements, not attributes. getProfile
 * and setProfile work on the element at index 0, while addNewProfile appends a new empty one.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.ProfileDocument;
import org.w3.ns.ttmlParameter.ProfileEltype;

/**
 * A document containing one profile(@http://www.w3.org/ns/ttml#parameter) element.
 *
 * This is a complex type.
 */
public class ProfileDocumentImpl extends XmlComplexContentImpl implements ProfileDocument
{
    private static final long serialVersionUID = 1L;
    
    public ProfileDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName PROFILE_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "profile");
    
    
    /**
     * Gets the "profile" element
     */
    public ProfileEltype getProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProfileEltype target = null;
            // Index 0 picks the first profile element; the result is null when the document has
            // none yet.
            target = (ProfileEltype)get_store().find_element_user(PROFILE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "profile" element
     */
    public void setProfile(ProfileEltype profile)
    {
        // The singleton kind makes the helper replace the profile element at index 0, or add one
        // when none exists.
        generatedSetterHelperImpl(profile, PROFILE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "profile" element
     */
    public ProfileEltype addNewProfile()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProfileEltype target = null;
            // Appends on each call, so calling it while a profile exists leaves two, and
            // getProfile keeps returning the first.
            target = (ProfileEltype)get_store().add_element_user(PROFILE_QNAME);
            return target;
        }
    }
}
