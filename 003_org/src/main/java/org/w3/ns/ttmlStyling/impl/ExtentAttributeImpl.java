/*
 * Wraps an XMLBeans store node and exposes the extent attribute of the TTML styling namespace,
 * both as plain text and as a schema-typed Extent node. Each accessor holds monitor() for its
 * whole body and first calls check_orphaned(), so concurrent calls on one document do not
 * interleave and a node already removed from its document is rejected. Getters only look the
 * attribute up, setters look it up and create it when missing, and unsetExtent deletes it, so
 * isSetExtent is the way to tell absence from an empty value.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.ExtentAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class ExtentAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ExtentAttribute {
    private static final long serialVersionUID = 1L;

    public ExtentAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Name used for every attribute lookup in this class; changing it changes which attribute all
     * six accessors read and write.
     */
    private static final javax.xml.namespace.QName EXTENT$0 = new javax.xml.namespace.QName(
                "http://www.w3.org/ns/ttml#styling",
                "extent");

    /**
     * Gets the "extent" attribute
     */
    @Override
	public java.lang.String getExtent() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTENT$0);
            // Absence returns null, whereas a present but empty attribute returns an empty string,
            // so the two cases stay distinguishable.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "extent" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.Extent xgetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Extent target = null;
            // The node returned is the one held in the store, not a copy; it is null when no
            // extent attribute exists.
            target = (org.w3.ns.ttmlDatatype.Extent) get_store().find_attribute_user(EXTENT$0);
            return target;
        }
    }

    /**
     * True if has "extent" attribute
     */
    @Override
	public boolean isSetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(EXTENT$0) != null;
        }
    }

    /**
     * Sets the "extent" attribute
     */
    @Override
	public void setExtent(java.lang.String extent) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTENT$0);
            // Lookup before add keeps a single extent attribute: the first call creates it, later
            // calls overwrite its text.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(EXTENT$0);
            }
            target.setStringValue(extent);
        }
    }

    /**
     * Sets (as xml) the "extent" attribute
     */
    @Override
	public void xsetExtent(org.w3.ns.ttmlDatatype.Extent extent) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Extent target = null;
            target = (org.w3.ns.ttmlDatatype.Extent) get_store().find_attribute_user(EXTENT$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.Extent) get_store().add_attribute_user(EXTENT$0);
            }
            // The typed value is copied into the store's node, so later changes to the argument do
            // not reach this document.
            target.set(extent);
        }
    }

    /**
     * Unsets the "extent" attribute
     */
    @Override
	public void unsetExtent() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing an attribute that is not there leaves the store as it was, so the other
            // accessors then report it as absent.
            get_store().remove_attribute(EXTENT$0);
        }
    }
}
