/*
 * Wraps an XMLBeans store node and exposes the lineHeight attribute of the TTML styling namespace
 * as text or as a LineHeight schema node. Each accessor synchronizes on monitor() and calls
 * check_orphaned() before reaching get_store(), so concurrent calls on one document are serialized
 * and a node detached from its document is refused. The getters only search for the attribute, the
 * setters search and add it when missing before writing, and unsetLineHeight removes it, leaving
 * isSetLineHeight as the test for presence.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.LineHeightAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class LineHeightAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements LineHeightAttribute {
    private static final long serialVersionUID = 1L;

    public LineHeightAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Name used for every lookup, add and removal; it combines the styling namespace with the
     * local name lineHeight.
     */
    private static final javax.xml.namespace.QName LINEHEIGHT$0 = new javax.xml.namespace.QName(
                "http://www.w3.org/ns/ttml#styling",
                "lineHeight");

    /**
     * Gets the "lineHeight" attribute
     */
    @Override
	public java.lang.String getLineHeight() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LINEHEIGHT$0);
            // Null means the attribute is missing; a present attribute with no text gives an empty
            // string instead.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "lineHeight" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.LineHeight xgetLineHeight() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.LineHeight target = null;
            // Gives back the live node held by the store, so edits through it reach the document;
            // null when lineHeight is absent.
            target = (org.w3.ns.ttmlDatatype.LineHeight) get_store().find_attribute_user(LINEHEIGHT$0);
            return target;
        }
    }

    /**
     * True if has "lineHeight" attribute
     */
    @Override
	public boolean isSetLineHeight() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LINEHEIGHT$0) != null;
        }
    }

    /**
     * Sets the "lineHeight" attribute
     */
    @Override
	public void setLineHeight(java.lang.String lineHeight) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LINEHEIGHT$0);
            // Adding only after a failed lookup keeps exactly one lineHeight attribute, whose text
            // later calls replace.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(LINEHEIGHT$0);
            }
            target.setStringValue(lineHeight);
        }
    }

    /**
     * Sets (as xml) the "lineHeight" attribute
     */
    @Override
	public void xsetLineHeight(org.w3.ns.ttmlDatatype.LineHeight lineHeight) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.LineHeight target = null;
            target = (org.w3.ns.ttmlDatatype.LineHeight) get_store().find_attribute_user(LINEHEIGHT$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.LineHeight) get_store().add_attribute_user(LINEHEIGHT$0);
            }
            // The argument's value is copied into the store's node; the argument object is not
            // linked into the document.
            target.set(lineHeight);
        }
    }

    /**
     * Unsets the "lineHeight" attribute
     */
    @Override
	public void unsetLineHeight() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, both getters return null and isSetLineHeight returns false until a
            // setter writes a value again.
            get_store().remove_attribute(LINEHEIGHT$0);
        }
    }
}
