/*
 * Binds an XML document whose root is a TTML "br" element, letting callers fetch, overwrite or
 * append that element via the XmlBeans store. The getter and the appender lock the shared monitor
 * so concurrent edits of the same tree do not interleave.
 */
package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.BrDocument;
import org.w3.ns.ttml.BrEltype;

public class BrDocumentImpl extends XmlComplexContentImpl implements BrDocument
{
    private static final long serialVersionUID = 1L;
    
    public BrDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName BR$0 = 
        new QName("http://www.w3.org/ns/ttml", "br");
    
    /**
     * Gets the "br" element
     */
    public BrEltype getBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BrEltype target = null;
            target = (BrEltype)get_store().find_element_user(BR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "br" element
     */
    public void setBr(BrEltype br)
    {
        // Writes the value into the br child at index 0, creating that element when it is absent
        // rather than appending another one.
        generatedSetterHelperImpl(br, BR$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "br" element
     */
    public BrEltype addNewBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BrEltype target = null;
            target = (BrEltype)get_store().add_element_user(BR$0);
            return target;
        }
    }
}
