/*
 * Typed XmlBeans access to a document that contains one TTML "style" element. getStyle, setStyle
 * and addNewStyle all reach the element through the store by the qualified name STYLE$0. Reads and
 * appends hold the object's monitor, so another thread that uses the same monitor cannot change
 * the store during the call.
 */
package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class StyleDocumentImpl extends XmlComplexContentImpl implements org.w3.ns.ttml.StyleDocument
{
    private static final long serialVersionUID = 1L;
    
    public StyleDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName STYLE$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "style");
    
    
    /**
     * Gets the "style" element
     */
    @Override
    public org.w3.ns.ttml.StyleEltype getStyle()
    {
        synchronized (monitor())
        {
            // Stops with an error if this object no longer belongs to a store, before any lookup
            // is made.
            check_orphaned();
            org.w3.ns.ttml.StyleEltype target = null;
            target = (org.w3.ns.ttml.StyleEltype)get_store().find_element_user(STYLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "style" element
     */
    @Override
    public void setStyle(org.w3.ns.ttml.StyleEltype style)
    {
        // Addresses position 0, the element that getStyle returns.
        generatedSetterHelperImpl(style, STYLE$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "style" element
     */
    @Override
    public org.w3.ns.ttml.StyleEltype addNewStyle()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttml.StyleEltype target = null;
            // The returned element is empty, and the caller fills its content through the returned
            // reference.
            target = (org.w3.ns.ttml.StyleEltype)get_store().add_element_user(STYLE$0);
            return target;
        }
    }
}
