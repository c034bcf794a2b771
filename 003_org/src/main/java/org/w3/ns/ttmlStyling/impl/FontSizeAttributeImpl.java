/*
 * Wraps an XMLBeans store node and exposes the fontSize attribute of the TTML styling namespace as
 * text or as a FontSize schema node. Each accessor runs inside synchronized(monitor()) and starts
 * with check_orphaned(), so calls against one document are serialized and a node cut off from its
 * document throws instead of reading or writing it. Getters only look the attribute up, setters
 * look it up and create it if needed before writing, and unsetFontSize deletes it; isSetFontSize
 * reports whether a lookup would find it.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.FontSizeAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class FontSizeAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FontSizeAttribute {
    private static final long serialVersionUID = 1L;

    public FontSizeAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Name matched on every store call in this class; it covers both the styling namespace and the
     * local name fontSize.
     */
    private static final javax.xml.namespace.QName FONTSIZE$0 = new javax.xml.namespace.QName(
                "http://www.w3.org/ns/ttml#styling",
                "fontSize");

    /**
     * Gets the "fontSize" attribute
     */
    @Override
	public java.lang.String getFontSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTSIZE$0);
            // When the attribute is absent the method returns null, which differs from an empty
            // string returned for a present, empty attribute.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "fontSize" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontSize xgetFontSize() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontSize target = null;
            // Gives the live node from the store, not a copy, or null when the attribute is not
            // present.
            target = (org.w3.ns.ttmlDatatype.FontSize) get_store().find_attribute_user(FONTSIZE$0);
            return target;
        }
    }

    /**
     * True if has "fontSize" attribute
     */
    @Override
	public boolean isSetFontSize() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FONTSIZE$0) != null;
        }
    }

    /**
     * Sets the "fontSize" attribute
     */
    @Override
	public void setFontSize(java.lang.String fontSize) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTSIZE$0);
            // Creating the attribute only when the lookup misses means setting twice replaces the
            // text instead of adding a second fontSize.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FONTSIZE$0);
            }
            target.setStringValue(fontSize);
        }
    }

    /**
     * Sets (as xml) the "fontSize" attribute
     */
    @Override
	public void xsetFontSize(org.w3.ns.ttmlDatatype.FontSize fontSize) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontSize target = null;
            target = (org.w3.ns.ttmlDatatype.FontSize) get_store().find_attribute_user(FONTSIZE$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.FontSize) get_store().add_attribute_user(FONTSIZE$0);
            }
            // The given FontSize's value is copied into the store's node; the caller keeps its own
            // object unchanged and unattached.
            target.set(fontSize);
        }
    }

    /**
     * Unsets the "fontSize" attribute
     */
    @Override
	public void unsetFontSize() {
        synchronized (monitor()) {
            check_orphaned();
            // Once removed, getFontSize and xgetFontSize return null and isSetFontSize returns
            // false until a new value is set.
            get_store().remove_attribute(FONTSIZE$0);
        }
    }
}
