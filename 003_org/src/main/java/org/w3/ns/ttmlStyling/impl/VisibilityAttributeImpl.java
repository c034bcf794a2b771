/*
 * Exposes the visibility attribute of the TTML styling namespace on an XMLBeans node as an enum
 * constant, a schema-typed object and a presence flag, with removal. All methods run inside the
 * store's monitor, check that the node is still attached, and address the attribute by its
 * qualified name. Getters return null for a missing attribute. Setters add the attribute on a
 * missed lookup and then store the value, so setting acts as insert-or-replace.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.Visibility;
import org.w3.ns.ttmlStyling.VisibilityAttribute;

public class VisibilityAttributeImpl extends XmlComplexContentImpl implements VisibilityAttribute {

	private static final long serialVersionUID = 1L;

	public VisibilityAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Qualified name used by every store call in this class.
	 */
	private static final QName VISIBILITY$0 = new QName("http://www.w3.org/ns/ttml#styling", "visibility");

	/**
	 * Gets the "visibility" attribute
	 */
	@Override
	public Visibility.Enum getVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$0);
			if (target == null) {
				return null;
			}
			// The library returns a generic enum; the cast narrows it to the Visibility constants.
			return (Visibility.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "visibility" attribute
	 */
	@Override
	public Visibility xgetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			Visibility target = null;
			// Returns the stored typed object itself, or null when the attribute is absent.
			target = (Visibility) get_store().find_attribute_user(VISIBILITY$0);
			return target;
		}
	}

	/**
	 * True if has "visibility" attribute
	 */
	@Override
	public boolean isSetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(VISIBILITY$0) != null;
		}
	}

	/**
	 * Sets the "visibility" attribute
	 */
	@Override
	public void setVisibility(Visibility.Enum visibility) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(VISIBILITY$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(VISIBILITY$0);
			}
			target.setEnumValue(visibility);
		}
	}

	/**
	 * Sets (as xml) the "visibility" attribute
	 */
	@Override
	public void xsetVisibility(Visibility visibility) {
		synchronized (monitor()) {
			check_orphaned();
			Visibility target = null;
			target = (Visibility) get_store().find_attribute_user(VISIBILITY$0);
			if (target == null) {
				// The added attribute is empty until set copies the argument's value into it.
				target = (Visibility) get_store().add_attribute_user(VISIBILITY$0);
			}
			target.set(visibility);
		}
	}

	/**
	 * Unsets the "visibility" attribute
	 */
	@Override
	public void unsetVisibility() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(VISIBILITY$0);
		}
	}
}
