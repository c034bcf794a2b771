/*
 * Wraps an XML document whose root is a single features element in the TTML parameter namespace.
 * It reads, replaces or appends that element in the XMLBeans backing store, always addressing it
 * through the FEATURES$0 name. Each accessor first checks that this object is still attached to
 * its store.
 */
package org.w3.ns.ttmlParameter.impl;

/**
 * A document containing one features(@http://www.w3.org/ns/ttml#parameter) element.
 *
 * This is a complex type.
 */
public class FeaturesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements org.w3.ns.ttmlParameter.FeaturesDocument
{
    private static final long serialVersionUID = 1L;
    
    public FeaturesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName FEATURES$0 = 
        new javax.xml.namespace.QName("http://www.w3.org/ns/ttml#parameter", "features");
    
    
    /**
     * Gets the "features" element
     */
    public org.w3.ns.ttmlParameter.FeaturesEltype getFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.FeaturesEltype target = null;
            // Index 0 selects the first features child. The store yields null when there is none,
            // so a document without a root features element gives callers null rather than an
            // exception.
            target = (org.w3.ns.ttmlParameter.FeaturesEltype)get_store().find_element_user(FEATURES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "features" element
     */
    public void setFeatures(org.w3.ns.ttmlParameter.FeaturesEltype features)
    {
        // The singleton kind makes the helper work on index 0 and create the element when it is
        // absent, so repeated calls replace the one features element instead of appending more.
        generatedSetterHelperImpl(features, FEATURES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "features" element
     */
    public org.w3.ns.ttmlParameter.FeaturesEltype addNewFeatures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.w3.ns.ttmlParameter.FeaturesEltype target = null;
            target = (org.w3.ns.ttmlParameter.FeaturesEltype)get_store().add_element_user(FEATURES$0);
            return target;
        }
    }
}
