/*
 * Wraps an XMLBeans store node and exposes the fontFamily attribute of the TTML styling namespace
 * as a string or as a FontFamily schema node. Each accessor synchronizes on monitor() and calls
 * check_orphaned() before reaching get_store(), which keeps one document's reads and writes from
 * interleaving and stops use of a node whose document no longer holds it. Reads never create the
 * attribute; setFontFamily and xsetFontFamily add it on first write and then update the same node,
 * and unsetFontFamily removes it, after which reads report absence.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.FontFamilyAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class FontFamilyAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FontFamilyAttribute {
    private static final long serialVersionUID = 1L;

    public FontFamilyAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name shared by all lookups, adds and removals here; the namespace and local part
     * both take part in matching.
     */
    private static final javax.xml.namespace.QName FONTFAMILY$0 = new javax.xml.namespace.QName(
            "http://www.w3.org/ns/ttml#styling", "fontFamily");


    /**
     * Gets the "fontFamily" attribute
     */
    @Override
	public java.lang.String getFontFamily() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTFAMILY$0);
            // Null signals that the attribute is not present; an empty string means it is present
            // with no text.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "fontFamily" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontFamily xgetFontFamily() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontFamily target = null;
            // Returns the store's own FontFamily node, so changes through it alter the document;
            // null if the attribute is missing.
            target = (org.w3.ns.ttmlDatatype.FontFamily) get_store().find_attribute_user(FONTFAMILY$0);
            return target;
        }
    }

    /**
     * True if has "fontFamily" attribute
     */
    @Override
	public boolean isSetFontFamily() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FONTFAMILY$0) != null;
        }
    }

    /**
     * Sets the "fontFamily" attribute
     */
    @Override
	public void setFontFamily(java.lang.String fontFamily) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTFAMILY$0);
            // Find first, add only on a miss: this keeps exactly one fontFamily attribute however
            // many times the setter runs.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FONTFAMILY$0);
            }
            target.setStringValue(fontFamily);
        }
    }

    /**
     * Sets (as xml) the "fontFamily" attribute
     */
    @Override
	public void xsetFontFamily(org.w3.ns.ttmlDatatype.FontFamily fontFamily) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontFamily target = null;
            target = (org.w3.ns.ttmlDatatype.FontFamily) get_store().find_attribute_user(FONTFAMILY$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.FontFamily) get_store().add_attribute_user(FONTFAMILY$0);
            }
            // set copies the argument's value into the attribute node held by this document rather
            // than linking the argument object in.
            target.set(fontFamily);
        }
    }

    /**
     * Unsets the "fontFamily" attribute
     */
    @Override
	public void unsetFontFamily() {
        synchronized (monitor()) {
            check_orphaned();
            // After this call the getters return null and isSetFontFamily is false until one of
            // the setters runs again.
            get_store().remove_attribute(FONTFAMILY$0);
        }
    }
}
