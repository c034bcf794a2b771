/*
 * Wraps an XMLBeans store node and exposes the fontWeight attribute of the TTML styling namespace
 * as an enum constant or as a FontWeight schema node. Each accessor holds monitor() for its body
 * and begins with check_orphaned(), so calls on one document cannot interleave and a node that has
 * left its document raises an error instead of touching stale data. Reads look the attribute up
 * without creating it, writes create it when the lookup misses and then store the value, and
 * unsetFontWeight deletes it so that isSetFontWeight turns false.
 */
package org.w3.ns.ttmlStyling.impl;

import org.w3.ns.ttmlStyling.FontWeightAttribute;

/**
 * A XML-Object which carries the styling data.
 */
public class FontWeightAttributeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements FontWeightAttribute {
    private static final long serialVersionUID = 1L;

    public FontWeightAttributeImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name behind every store operation here; both the styling namespace and the local
     * name fontWeight must match for the attribute to be found.
     */
    private static final javax.xml.namespace.QName FONTWEIGHT$0 = new javax.xml.namespace.QName(
            "http://www.w3.org/ns/ttml#styling", "fontWeight");


    /**
     * Gets the "fontWeight" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontWeight.Enum getFontWeight() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTWEIGHT$0);
            // With no attribute present the method returns null rather than a default weight, so
            // callers need a null check before using the enum.
            if (target == null) {
                return null;
            }
            return (org.w3.ns.ttmlDatatype.FontWeight.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "fontWeight" attribute
     */
    @Override
	public org.w3.ns.ttmlDatatype.FontWeight xgetFontWeight() {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontWeight target = null;
            // Returns the store's own node, not a copy, so changes made through it are written
            // into the document; null if absent.
            target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().find_attribute_user(FONTWEIGHT$0);
            return target;
        }
    }

    /**
     * True if has "fontWeight" attribute
     */
    @Override
	public boolean isSetFontWeight() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(FONTWEIGHT$0) != null;
        }
    }

    /**
     * Sets the "fontWeight" attribute
     */
    @Override
	public void setFontWeight(org.w3.ns.ttmlDatatype.FontWeight.Enum fontWeight) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FONTWEIGHT$0);
            // Look up first, add only on a miss: repeated writes update one fontWeight attribute
            // and never produce a duplicate.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FONTWEIGHT$0);
            }
            target.setEnumValue(fontWeight);
        }
    }

    /**
     * Sets (as xml) the "fontWeight" attribute
     */
    @Override
	public void xsetFontWeight(org.w3.ns.ttmlDatatype.FontWeight fontWeight) {
        synchronized (monitor()) {
            check_orphaned();
            org.w3.ns.ttmlDatatype.FontWeight target = null;
            target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().find_attribute_user(FONTWEIGHT$0);
            if (target == null) {
                target = (org.w3.ns.ttmlDatatype.FontWeight) get_store().add_attribute_user(FONTWEIGHT$0);
            }
            // XmlObject.set copies the argument's value into this document's node; the passed
            // object stays separate from the document.
            target.set(fontWeight);
        }
    }

    /**
     * Unsets the "fontWeight" attribute
     */
    @Override
	public void unsetFontWeight() {
        synchronized (monitor()) {
            check_orphaned();
            // After this the getters return null and isSetFontWeight returns false, until a setter
            // adds the attribute again.
            get_store().remove_attribute(FONTWEIGHT$0);
        }
    }
}
