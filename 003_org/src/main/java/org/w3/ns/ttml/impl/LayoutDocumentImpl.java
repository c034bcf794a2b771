/*
 * Wraps a document whose content is one TTML layout element and gives typed access to it through
 * the XmlBeans store. Reading, replacing and adding each use the fixed layout name at position 0
 * or at the end.
 */
package org.w3.ns.ttml.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttml.LayoutDocument;
import org.w3.ns.ttml.LayoutEltype;

/**
 * A document containing one layout(@http://www.w3.org/ns/ttml) element.
 *
 * This is a complex type.
 */
public class LayoutDocumentImpl extends XmlComplexContentImpl implements LayoutDocument
{
    private static final long serialVersionUID = 1L;

    public LayoutDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName LAYOUT_QNAME = new javax.xml.namespace.QName("http://www.w3.org/ns/ttml", "layout");

    /**
     * Returns the layout element, or null when the document holds none yet.
     */
    public LayoutEltype getLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LayoutEltype target = null;
            target = (LayoutEltype)get_store().find_element_user(LAYOUT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public void setLayout(LayoutEltype layout)
    {
        generatedSetterHelperImpl(layout, LAYOUT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends a new empty layout element and returns it for filling.
     */
    public LayoutEltype addNewLayout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LayoutEltype target = null;
            target = (LayoutEltype)get_store().add_element_user(LAYOUT_QNAME);
            return target;
        }
    }
}
