/*
 * Wraps the extension element of the TTML parameter namespace as a document holding one such
 * element. The getter reads the first occurrence, the setter replaces it through the inherited
 * helper, and addNewExtension appends a fresh empty element to the store. All store access goes
 * through the object's monitor.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.ExtensionDocument;
import org.w3.ns.ttmlParameter.ExtensionEltype;

/**
 * A document containing one extension(@http://www.w3.org/ns/ttml#parameter) element.
 *
 * This is a complex type.
 */
public class ExtensionDocumentImpl extends XmlComplexContentImpl implements ExtensionDocument
{
    private static final long serialVersionUID = 1L;
    
    public ExtensionDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups, replacement and appends all go through this name, so all three address the same
     * element.
     */
    private static final QName EXTENSION_QNAME = new QName("http://www.w3.org/ns/ttml#parameter", "extension");
    
    /**
     * Gets the "extension" element
     */
    public ExtensionEltype getExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtensionEltype target = null;
            // Index 0 picks the first extension element; null means the document holds none yet.
            target = (ExtensionEltype)get_store().find_element_user(EXTENSION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "extension" element
     */
    public void setExtension(ExtensionEltype extension)
    {
        // Works on the first occurrence through the inherited helper rather than through a local
        // synchronized block.
        generatedSetterHelperImpl(extension, EXTENSION_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "extension" element
     */
    public ExtensionEltype addNewExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ExtensionEltype target = null;
            // Appends without removing any existing element, so after two calls getExtension still
            // returns the first one.
            target = (ExtensionEltype)get_store().add_element_user(EXTENSION_QNAME);
            return target;
        }
    }
}
