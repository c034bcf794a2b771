/*
 * Wraps an XmlBeans store that holds one TTML "set" element in the W3C TTML namespace, and gives
 * typed read, replace and append access to it. Every accessor reaches the element through the
 * qualified name SET$0. getSet and addNewSet lock on monitor() and call check_orphaned() before
 * they touch the store.
 */
package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SetDocumentImpl extends XmlComplexContentImpl implements org.w3.ns.ttml.SetDocument
{
    private static final long serialVersionUID = 1L;
    
    public SetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name that each accessor uses to find or create the child element.
     */
    private static final javax.xml.namespace.QName SET$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "set");
    
    
    /**
     * Gets the "set" element
     */
    @Override
    public org.w3.ns.ttml.SetEltype getSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.SetEltype target = null;
            target = (org.w3.ns.ttml.SetEltype)get_store().find_element_user(SET$0, 0);
            // Null here means the document holds no "set" element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "set" element
     */
    @Override
    public void setSet(org.w3.ns.ttml.SetEltype set)
    {
        generatedSetterHelperImpl(set, SET$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "set" element
     */
    @Override
    public org.w3.ns.ttml.SetEltype addNewSet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.SetEltype target = null;
            // If a "set" element already exists, this adds another one, and getSet still returns
            // the first.
            target = (org.w3.ns.ttml.SetEltype)get_store().add_element_user(SET$0);
            return target;
        }
    }
}
