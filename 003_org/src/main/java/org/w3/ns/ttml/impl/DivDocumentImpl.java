/*
 * Exposes the single TTML "div" element of an XML document through the XmlBeans store, with
 * methods to read it, replace it and add a fresh one. Reads and appends lock the monitor and
 * reject use after this object has been detached from its store.
 */
package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.DivDocument;
import org.w3.ns.ttml.DivEltype;

public class DivDocumentImpl extends XmlComplexContentImpl implements DivDocument
{
    private static final long serialVersionUID = 1L;
    
    public DivDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by the lookup, set and append calls below.
     */
    private static final javax.xml.namespace.QName DIV$0 = 
        new QName("http://www.w3.org/ns/ttml", "div");
    
    /**
     * Gets the "div" element
     */
    public DivEltype getDiv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DivEltype target = null;
            target = (DivEltype)get_store().find_element_user(DIV$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "div" element
     */
    public void setDiv(DivEltype div)
    {
        generatedSetterHelperImpl(div, DIV$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "div" element
     */
    public DivEltype addNewDiv()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DivEltype target = null;
            // Appends after any existing div children; a second call leaves two, and getDiv still
            // returns only the first one.
            target = (DivEltype)get_store().add_element_user(DIV$0);
            return target;
        }
    }
}
