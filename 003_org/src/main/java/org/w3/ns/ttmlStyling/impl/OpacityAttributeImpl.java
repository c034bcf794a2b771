/*
 * Wraps an XMLBeans store node and exposes the opacity attribute of the TTML styling namespace as
 * a float or as an Opacity schema node. Each accessor runs inside synchronized(monitor()) after
 * check_orphaned(), so reads and writes on one document do not interleave and a node no longer in
 * its document throws. The float pair converts through SimpleValue's float form, the x-prefixed
 * pair works with the typed node directly, and both write into the one attribute that the setters
 * create on first use and unsetOpacity removes.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.OpacityAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class OpacityAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements OpacityAttribute {
    private static final long serialVersionUID = 1L;

    public OpacityAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name matched by every store call in this class, made of the styling namespace and
     * the local name opacity.
     */
    private static final javax.xml.namespace.QName OPACITY$0 = new javax.xml.namespace.QName(
                "http://www.w3.org/ns/ttml#styling",
                "opacity");

    /**
     * Gets the "opacity" attribute
     */
    @Override
	public float getOpacity() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OPACITY$0);
            if (target == null) {
                // A missing attribute reads as 0.0f, the same as an explicit opacity of 0, so call
                // isSetOpacity to tell the two apart.
                return 0.0f;
            }
            return target.getFloatValue();
        }
    }

    /**
     * Gets (as xml) the "opacity" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.Opacity xgetOpacity() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Opacity target = null;
            // Returns the store's own node, not a copy, or null when no opacity attribute exists.
            target = (org.w3.ns.ttmlDatatype.Opacity) get_store().find_attribute_user(OPACITY$0);
            return target;
        }
    }

    /**
     * True if has "opacity" attribute
     */
    @Override
	public boolean isSetOpacity() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(OPACITY$0) != null;
        }
    }

    /**
     * Sets the "opacity" attribute
     */
    @Override
	public void setOpacity(float opacity) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(OPACITY$0);
            // The attribute is created only when the lookup misses, so setting twice overwrites
            // one value instead of adding another attribute.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(OPACITY$0);
            }
            target.setFloatValue(opacity);
        }
    }

    /**
     * Sets (as xml) the "opacity" attribute
     */
    @Override
	public void xsetOpacity(org.w3.ns.ttmlDatatype.Opacity opacity) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Opacity target = null;
            target = (org.w3.ns.ttmlDatatype.Opacity) get_store().find_attribute_user(OPACITY$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.Opacity) get_store().add_attribute_user(OPACITY$0);
            }
            // set copies the given Opacity's value into the store's node; the argument itself is
            // not attached to the document.
            target.set(opacity);
        }
    }

    /**
     * Unsets the "opacity" attribute
     */
    @Override
	public void unsetOpacity() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getOpacity falls back to 0.0f, xgetOpacity returns null and
            // isSetOpacity returns false.
            get_store().remove_attribute(OPACITY$0);
        }
    }
}
