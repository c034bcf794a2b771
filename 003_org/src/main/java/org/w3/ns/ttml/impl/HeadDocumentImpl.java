/*
 * Holds an XML document rooted at a TTML "head" element and lets callers read, set or append it
 * through the XmlBeans store, all keyed by one qualified name.
 */
package org.w3.ns.ttml.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.HeadDocument;
import org.w3.ns.ttml.HeadEltype;

public class HeadDocumentImpl extends XmlComplexContentImpl implements HeadDocument
{
    private static final long serialVersionUID = 1L;
    
    public HeadDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName HEAD$0 = 
        new QName("http://www.w3.org/ns/ttml", "head");
    
    /**
     * Gets the "head" element
     */
    public HeadEltype getHead()
    {
        synchronized (monitor())
        {
            // Runs inside the lock so the orphan check and the store lookup see the same
            // attachment state.
            check_orphaned();
            HeadEltype target = null;
            target = (HeadEltype)get_store().find_element_user(HEAD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "head" element
     */
    public void setHead(HeadEltype head)
    {
        generatedSetterHelperImpl(head, HEAD$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "head" element
     */
    public HeadEltype addNewHead()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HeadEltype target = null;
            // The returned element is live in the tree, so filling it in edits the document
            // directly; calling again adds another head rather than replacing the first.
            target = (HeadEltype)get_store().add_element_user(HEAD$0);
            return target;
        }
    }
}
