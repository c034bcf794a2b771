/*
 * Binds the textOutline attribute of the TTML styling namespace on an XMLBeans node to a string
 * accessor, a schema-typed accessor, a presence test and removal. Each method locks the store's
 * monitor, checks that the node is still attached, and finds the attribute by qualified name in
 * the store. Both setters create the attribute when it is missing. The string and typed views
 * therefore act on the same stored attribute, and reads of an absent attribute return null.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.TextOutline;
import org.w3.ns.ttmlStyling.TextOutlineAttribute;

public class TextOutlineAttributeImpl extends XmlComplexContentImpl implements TextOutlineAttribute {

	private static final long serialVersionUID = 1L;

	public TextOutlineAttributeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName TEXTOUTLINE$0 = new QName("http://www.w3.org/ns/ttml#styling", "textOutline");

	/**
	 * Gets the "textOutline" attribute
	 */
	@Override
	public String getTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$0);
			if (target == null) {
				return null;
			}
			// The stored text is returned as is; any parts inside an outline value are not split
			// or parsed here.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "textOutline" attribute
	 */
	@Override
	public TextOutline xgetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			TextOutline target = null;
			// Returns the stored typed object rather than a copy of its text, so edits through it
			// change the document; null when absent.
			target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$0);
			return target;
		}
	}

	/**
	 * True if has "textOutline" attribute
	 */
	@Override
	public boolean isSetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEXTOUTLINE$0) != null;
		}
	}

	/**
	 * Sets the "textOutline" attribute
	 */
	@Override
	public void setTextOutline(String textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTOUTLINE$0);
			if (target == null) {
				// The attribute is added only when the lookup found none, so repeated sets
				// overwrite a single attribute.
				target = (SimpleValue) get_store().add_attribute_user(TEXTOUTLINE$0);
			}
			target.setStringValue(textOutline);
		}
	}

	/**
	 * Sets (as xml) the "textOutline" attribute
	 */
	@Override
	public void xsetTextOutline(TextOutline textOutline) {
		synchronized (monitor()) {
			check_orphaned();
			TextOutline target = null;
			target = (TextOutline) get_store().find_attribute_user(TEXTOUTLINE$0);
			if (target == null) {
				target = (TextOutline) get_store().add_attribute_user(TEXTOUTLINE$0);
			}
			target.set(textOutline);
		}
	}

	/**
	 * Unsets the "textOutline" attribute
	 */
	@Override
	public void unsetTextOutline() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTOUTLINE$0);
		}
	}
}
