/*
 * Typed XmlBeans view of a document whose content is a single TTML "span" element. Reads,
 * replacements and appends all address the child named by SPAN$0. The getter and the appender lock
 * on the shared store monitor and check that this object is still attached. The setter leaves all
 * of that work to the base-class helper.
 */
package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SpanDocumentImpl extends XmlComplexContentImpl implements org.w3.ns.ttml.SpanDocument
{
    private static final long serialVersionUID = 1L;
    
    public SpanDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SPAN$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "span");
    
    
    /**
     * Gets the "span" element
     */
    @Override
    public org.w3.ns.ttml.SpanEltype getSpan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.SpanEltype target = null;
            // Index 0 picks the first "span" child, so any later duplicates are ignored here.
            target = (org.w3.ns.ttml.SpanEltype)get_store().find_element_user(SPAN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "span" element
     */
    @Override
    public void setSpan(org.w3.ns.ttml.SpanEltype span)
    {
        // This writes to index 0, the same first "span" that getSpan reads, and takes no lock in
        // this method.
        generatedSetterHelperImpl(span, SPAN$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "span" element
     */
    @Override
    public org.w3.ns.ttml.SpanEltype addNewSpan()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.SpanEltype target = null;
            // If a "span" already exists, this adds another, and getSpan keeps returning the first
            // one.
            target = (org.w3.ns.ttml.SpanEltype)get_store().add_element_user(SPAN$0);
            return target;
        }
    }
}
