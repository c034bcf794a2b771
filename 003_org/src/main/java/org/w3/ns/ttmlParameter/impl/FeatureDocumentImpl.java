/*
 * Wraps a document whose content is a feature element from the parameter namespace, reading and
 * writing that element through the base store by its QName.
 */
package org.w3.ns.ttmlParameter.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlParameter.FeatureDocument;
import org.w3.ns.ttmlParameter.FeatureEltype;

/**
 * An XML document type(@http://www.w3.org/ns/ttml#parameter).
 * <p>
 * A document containing one feature element.
 */
public class FeatureDocumentImpl extends XmlComplexContentImpl implements
        FeatureDocument {
    private static final long serialVersionUID = 1L;

    public FeatureDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    private static final QName FEATURE_QNAME = new QName(
            "http://www.w3.org/ns/ttml#parameter", "feature");

    /**
     * Reads the first feature child only, at index 0; when there is none, the store gives null and
     * that null is returned.
     */
    public FeatureEltype getFeature() {
        synchronized (monitor()) {
            check_orphaned();
            FeatureEltype target = null;
            target = (FeatureEltype) get_store().find_element_user(
                    FEATURE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * The SINGLETON kind makes the helper write the feature at index 0, creating it when absent.
     */
    public void setFeature(FeatureEltype feature) {
        generatedSetterHelperImpl(feature, FEATURE_QNAME, 0,
                org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends a fresh, empty feature element through the store and returns it for filling in.
     */
    public FeatureEltype addNewFeature() {
        synchronized (monitor()) {
            check_orphaned();
            FeatureEltype target = null;
            target = (FeatureEltype) get_store().add_element_user(FEATURE_QNAME);
            return target;
        }
    }
}
