/*
 * Wraps an XMLBeans store node and exposes one attribute, display in the TTML styling namespace,
 * through typed getters, setters, a presence test and a remover. Each accessor locks monitor() and
 * calls check_orphaned() before touching get_store(), so reads and writes on the same document are
 * serialized and a node detached from its document fails instead of acting on stale data. The
 * plain get and set convert through SimpleValue's enum form, while the x-prefixed pair works with
 * the schema-typed Display node itself.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.DisplayAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class DisplayAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements DisplayAttribute {
    private static final long serialVersionUID = 1L;

    public DisplayAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name behind every find, add and remove below; both namespace and local part must
     * match the document's attribute exactly, or the accessors treat it as absent.
     */
    private static final javax.xml.namespace.QName DISPLAY$0 = new javax.xml.namespace.QName(
            "http://www.w3.org/ns/ttml#styling", "display");


    /**
     * Gets the "display" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.Display.Enum getDisplay() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DISPLAY$0);
            // A missing attribute is reported as null, not a default enum, so callers must check
            // for null before switching on the result.
            if (target == null) {
                return null;
            }
            return (org.w3.ns.ttmlDatatype.Display.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "display" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.Display xgetDisplay() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Display target = null;
            // Hands back the live node from the store, so edits made through it change the
            // document; null when the attribute is absent.
            target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(DISPLAY$0);
            return target;
        }
    }

    /**
     * True if has "display" attribute
     */
    @Override
	public boolean isSetDisplay() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(DISPLAY$0) != null;
        }
    }

    /**
     * Sets the "display" attribute
     */
    @Override
	public void setDisplay(org.w3.ns.ttmlDatatype.Display.Enum display) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(DISPLAY$0);
            // The attribute is created on first use only, so repeated calls reuse the one node
            // instead of adding a second display attribute.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(DISPLAY$0);
            }
            target.setEnumValue(display);
        }
    }

    /**
     * Sets (as xml) the "display" attribute
     */
    @Override
	public void xsetDisplay(org.w3.ns.ttmlDatatype.Display display) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.Display target = null;
            target = (org.w3.ns.ttmlDatatype.Display) get_store().find_attribute_user(DISPLAY$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.Display) get_store().add_attribute_user(DISPLAY$0);
            }
            // XmlObject.set copies the argument's value into this document's node; the argument
            // itself is not attached.
            target.set(display);
        }
    }

    /**
     * Unsets the "display" attribute
     */
    @Override
	public void unsetDisplay() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards getDisplay and xgetDisplay return null and isSetDisplay returns false
            // until a setter adds the attribute again.
            get_store().remove_attribute(DISPLAY$0);
        }
    }
}
