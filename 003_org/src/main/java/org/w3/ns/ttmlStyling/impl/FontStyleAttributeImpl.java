/*
 * Wraps an XMLBeans store node and exposes the fontStyle attribute of the TTML styling namespace
 * as an enum constant or as a FontStyle schema node. Each accessor locks monitor() and calls
 * check_orphaned() before using get_store(), so reads and writes on one document happen one at a
 * time and a node no longer in its document fails up front. The enum pair converts through
 * SimpleValue's enum form, the x-prefixed pair works with the typed node directly, and all of them
 * share the single attribute that the setters create on first write and unsetFontStyle removes.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.FontStyleAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class FontStyleAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FontStyleAttribute {
    private static final long serialVersionUID = 1L;

    public FontStyleAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used by every find, add and remove; a document attribute with another
     * namespace or local name is not seen by these accessors.
     */
    private static final javax.xml.namespace.QName FONTSTYLE$0 = new javax.xml.namespace.QName(
            "http://www.w3.org/ns/ttml#styling", "fontStyle");


    /**
     * Gets the "fontStyle" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontStyle.Enum getFontStyle() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTSTYLE$0);
            // Absence yields null instead of a default style, so a caller switching on the
            // returned enum must first handle null.
            if (target == null) {
                return null;
            }
            return (org.w3.ns.ttmlDatatype.FontStyle.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "fontStyle" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontStyle xgetFontStyle() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontStyle target = null;
            // The node returned belongs to the store, so edits through it change the document; it
            // is null when fontStyle is absent.
            target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(FONTSTYLE$0);
            return target;
        }
    }

    /**
     * True if has "fontStyle" attribute
     */
    @Override
	public boolean isSetFontStyle() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FONTSTYLE$0) != null;
        }
    }

    /**
     * Sets the "fontStyle" attribute
     */
    @Override
	public void setFontStyle(org.w3.ns.ttmlDatatype.FontStyle.Enum fontStyle) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTSTYLE$0);
            // The attribute is added only when missing, keeping one fontStyle node that later
            // calls simply overwrite.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FONTSTYLE$0);
            }
            target.setEnumValue(fontStyle);
        }
    }

    /**
     * Sets (as xml) the "fontStyle" attribute
     */
    @Override
	public void xsetFontStyle(org.w3.ns.ttmlDatatype.FontStyle fontStyle) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontStyle target = null;
            target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().find_attribute_user(FONTSTYLE$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.FontStyle) get_store().add_attribute_user(FONTSTYLE$0);
            }
            // set copies the argument's value into the existing or new node; the argument object
            // is not itself placed into the document.
            target.set(fontStyle);
        }
    }

    /**
     * Unsets the "fontStyle" attribute
     */
    @Override
	public void unsetFontStyle() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal the getters return null and isSetFontStyle is false, until either
            // setter creates the attribute anew.
            get_store().remove_attribute(FONTSTYLE$0);
        }
    }
}
