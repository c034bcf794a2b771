/*
 * Wraps an XML document whose root is one TTML "body" element and gives read, replace and append
 * access to it through the XmlBeans store. Each accessor runs under the shared monitor and first
 * checks that this object is still attached to its store.
 */
package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.BodyDocument;
import org.w3.ns.ttml.BodyEltype;

public class BodyDocumentImpl extends XmlComplexContentImpl implements BodyDocument
{
    private static final long serialVersionUID = 1L;
    
    public BodyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName BODY$0 = 
        new QName("http://www.w3.org/ns/ttml", "body");
    
    /**
     * Gets the "body" element
     */
    public BodyEltype getBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BodyEltype target = null;
            // Index 0 picks the first matching child; the result is null when the document holds
            // no body yet, so callers must check it before use.
            target = (BodyEltype)get_store().find_element_user(BODY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "body" element
     */
    public void setBody(BodyEltype body)
    {
        generatedSetterHelperImpl(body, BODY$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "body" element
     */
    public BodyEltype addNewBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BodyEltype target = null;
            target = (BodyEltype)get_store().add_element_user(BODY$0);
            return target;
        }
    }
}
