/*
 * Gives typed access, through XmlBeans, to a document made of one TTML "styling" element. Each
 * accessor names the child by STYLING$0. The lookup returns the first match or null, the setter
 * writes to that same first position, and the appender adds a new empty element. Store access in
 * the getter and the appender runs inside monitor() after an orphan check.
 */
package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class StylingDocumentImpl extends XmlComplexContentImpl implements org.w3.ns.ttml.StylingDocument
{
    private static final long serialVersionUID = 1L;
    
    public StylingDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName STYLING$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "styling");
    
    
    /**
     * Gets the "styling" element
     */
    @Override
    public org.w3.ns.ttml.StylingEltype getStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.StylingEltype target = null;
            // Position 0 picks the first "styling" child in document order.
            target = (org.w3.ns.ttml.StylingEltype)get_store().find_element_user(STYLING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "styling" element
     */
    @Override
    public void setStyling(org.w3.ns.ttml.StylingEltype styling)
    {
        // Addresses the same index 0 that getStyling reads, so after this call getStyling returns
        // the element at that position.
        generatedSetterHelperImpl(styling, STYLING$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "styling" element
     */
    @Override
    public org.w3.ns.ttml.StylingEltype addNewStyling()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.StylingEltype target = null;
            // The cast holds only if the store builds this child as a StylingEltype; otherwise it
            // throws a ClassCastException.
            target = (org.w3.ns.ttml.StylingEltype)get_store().add_element_user(STYLING$0);
            return target;
        }
    }
}
