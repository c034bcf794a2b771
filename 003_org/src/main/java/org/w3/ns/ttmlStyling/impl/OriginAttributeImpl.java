/*
 * Wraps an XMLBeans store node and exposes the origin attribute of the TTML styling namespace as
 * text or as an Origin schema node. Each accessor locks monitor() and calls check_orphaned()
 * before using get_store(), so calls on one document run one at a time and a node detached from
 * its document is rejected. Reads never create the attribute; setOrigin and xsetOrigin add it on
 * first write and update the same node afterwards, and unsetOrigin deletes it, after which reads
 * report absence.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.OriginAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class OriginAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements OriginAttribute {
    private static final long serialVersionUID = 1L;

    public OriginAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Name shared by all six accessors; a different namespace or local name on the document's
     * attribute makes it invisible to them.
     */
    private static final javax.xml.namespace.QName ORIGIN$0 = new javax.xml.namespace.QName(
                "http://www.w3.org/ns/ttml#styling",
                "origin");

    /**
     * Gets the "origin" attribute
     */
    @Override
	public java.lang.String getOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ORIGIN$0);
            // Absence returns null, while a present but empty attribute returns an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "origin" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.Origin xgetOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Origin target = null;
            // Hands back the live store node, so changes through it alter the document; null when
            // origin is absent.
            target = (org.w3.ns.ttmlDatatype.Origin) get_store().find_attribute_user(ORIGIN$0);
            return target;
        }
    }

    /**
     * True if has "origin" attribute
     */
    @Override
	public boolean isSetOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ORIGIN$0) != null;
        }
    }

    /**
     * Sets the "origin" attribute
     */
    @Override
	public void setOrigin(java.lang.String origin) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ORIGIN$0);
            // Find before add keeps a single origin attribute: the first call creates it and later
            // calls overwrite its text.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ORIGIN$0);
            }
            target.setStringValue(origin);
        }
    }

    /**
     * Sets (as xml) the "origin" attribute
     */
    @Override
	public void xsetOrigin(org.w3.ns.ttmlDatatype.Origin origin) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Origin target = null;
            target = (org.w3.ns.ttmlDatatype.Origin) get_store().find_attribute_user(ORIGIN$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.Origin) get_store().add_attribute_user(ORIGIN$0);
            }
            // The argument's value is copied into the store's node rather than the argument object
            // being inserted.
            target.set(origin);
        }
    }

    /**
     * Unsets the "origin" attribute
     */
    @Override
	public void unsetOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards the getters return null and isSetOrigin returns false until a setter adds
            // the attribute again.
            get_store().remove_attribute(ORIGIN$0);
        }
    }
}
