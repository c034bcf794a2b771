/*
 * Wraps the extensions element of the TTML parameter namespace as a document holding one such
 * element. Reads return the first occurrence or null, the setter replaces that occurrence through
 * the inherited helper, and addNewExtensions appends an empty element. Every direct store access
 * holds the object's monitor and checks that the object is still attached.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.ExtensionsDocument;
import org.w3.ns.ttmlParameter.ExtensionsEltype;

/**
 * A document containing one extensions(@http://www.w3.org/ns/ttml#parameter) element.
 *
 * This is a complex type.
 */
public class ExtensionsDocumentImpl extends XmlComplexContentImpl implements ExtensionsDocument
{
    private static final long serialVersionUID = 1L;
    
    public ExtensionsDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is distinct from the singular extension element's name, so an element of that
     * other type is never matched here.
     */
    private static final QName EXTENSIONS_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "extensions");
    
    /**
     * Gets the "extensions" element
     */
    public ExtensionsEltype getExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtensionsEltype target = null;
            // Only the element at index 0 is visible through this getter; null means none is
            // present.
            target = (ExtensionsEltype)get_store().find_element_user(EXTENSIONS_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "extensions" element
     */
    public void setExtensions(ExtensionsEltype extensions)
    {
        // Index 0 and the inherited helper mean this call targets the same first occurrence that
        // getExtensions reads.
        generatedSetterHelperImpl(extensions, EXTENSIONS_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "extensions" element
     */
    public ExtensionsEltype addNewExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtensionsEltype target = null;
            // Each call adds another extensions element and returns it for filling in; any earlier
            // one stays first and is still what getExtensions returns.
            target = (ExtensionsEltype)get_store().add_element_user(EXTENSIONS_QNAME);
            return target;
        }
    }
}
