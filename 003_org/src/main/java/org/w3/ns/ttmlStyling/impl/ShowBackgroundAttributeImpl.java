/*
 * Gives Java access to the showBackground attribute of the TTML styling namespace on an XMLBeans
 * node. Values can be read and written as enum constants or as the schema-typed XML object, and
 * the attribute can be tested for and removed. All six methods share one pattern: lock the store's
 * monitor, check the node is still attached, and look the attribute up by its qualified name. The
 * setters add the attribute when it is not yet there.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.ShowBackground;
import org.w3.ns.ttmlStyling.ShowBackgroundAttribute;

public class ShowBackgroundAttributeImpl extends XmlComplexContentImpl implements ShowBackgroundAttribute {

	private static final long serialVersionUID = 1L;

	public ShowBackgroundAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used as the store key by all six accessors.
	 */
	private static final QName SHOWBACKGROUND$0 = new QName("http://www.w3.org/ns/ttml#styling", "showBackground");

	/**
	 * Gets the "showBackground" attribute
	 */
	@Override
	public ShowBackground.Enum getShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SHOWBACKGROUND$0);
			if (target == null) {
				return null;
			}
			// getEnumValue returns the library's base enum type; the cast narrows it to the
			// ShowBackground constants.
			return (ShowBackground.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "showBackground" attribute
	 */
	@Override
	public ShowBackground xgetShowBackground() {
		// Unlike getShowBackground, this hands back the stored typed object itself, or null when
		// absent. Changes made through that object therefore land in the document.
		synchronized (monitor()) {
			check_orphaned();
			ShowBackground target = null;
			target = (ShowBackground) get_store().find_attribute_user(SHOWBACKGROUND$0);
			return target;
		}
	}

	/**
	 * True if has "showBackground" attribute
	 */
	@Override
	public boolean isSetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(SHOWBACKGROUND$0) != null;
		}
	}

	/**
	 * Sets the "showBackground" attribute
	 */
	@Override
	public void setShowBackground(ShowBackground.Enum showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(SHOWBACKGROUND$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(SHOWBACKGROUND$0);
			}
			target.setEnumValue(showBackground);
		}
	}

	/**
	 * Sets (as xml) the "showBackground" attribute
	 */
	@Override
	public void xsetShowBackground(ShowBackground showBackground) {
		synchronized (monitor()) {
			check_orphaned();
			ShowBackground target = null;
			target = (ShowBackground) get_store().find_attribute_user(SHOWBACKGROUND$0);
			if (target == null) {
				// A freshly added attribute holds no value until set copies the argument's value
				// into it.
				target = (ShowBackground) get_store().add_attribute_user(SHOWBACKGROUND$0);
			}
			target.set(showBackground);
		}
	}

	/**
	 * Unsets the "showBackground" attribute
	 */
	@Override
	public void unsetShowBackground() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(SHOWBACKGROUND$0);
		}
	}
}
