/*
 * Binds the wrapOption attribute of the TTML styling namespace on an XMLBeans node to Java. It is
 * reachable as an enum constant, as the schema-typed object, as a presence flag, and through
 * removal. Each method locks the store's monitor and checks that the node is not orphaned before
 * looking up the attribute by qualified name. The setters add the attribute when the lookup
 * misses, and the getters return null in that case.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.WrapOption;
import org.w3.ns.ttmlStyling.WrapOptionAttribute;

public class WrapOptionAttributeImpl extends XmlComplexContentImpl implements WrapOptionAttribute {

	private static final long serialVersionUID = 1L;

	public WrapOptionAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Namespace and local name under which the attribute is found, added and removed.
	 */
	private static final QName WRAPOPTION$0 = new QName("http://www.w3.org/ns/ttml#styling", "wrapOption");

	/**
	 * Gets the "wrapOption" attribute
	 */
	@Override
	public WrapOption.Enum getWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(WRAPOPTION$0);
			// Null distinguishes a missing attribute from any stored option.
			if (target == null) {
				return null;
			}
			return (WrapOption.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "wrapOption" attribute
	 */
	@Override
	public WrapOption xgetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			WrapOption target = null;
			target = (WrapOption) get_store().find_attribute_user(WRAPOPTION$0);
			return target;
		}
	}

	/**
	 * True if has "wrapOption" attribute
	 */
	@Override
	public boolean isSetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			// Tests only whether the attribute exists, not whether its value is valid for the
			// schema type.
			return get_store().find_attribute_user(WRAPOPTION$0) != null;
		}
	}

	/**
	 * Sets the "wrapOption" attribute
	 */
	@Override
	public void setWrapOption(WrapOption.Enum wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(WRAPOPTION$0);
			// Find and add share one monitor block, so concurrent setters on this node cannot add
			// two copies.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(WRAPOPTION$0);
			}
			target.setEnumValue(wrapOption);
		}
	}

	/**
	 * Sets (as xml) the "wrapOption" attribute
	 */
	@Override
	public void xsetWrapOption(WrapOption wrapOption) {
		synchronized (monitor()) {
			check_orphaned();
			WrapOption target = null;
			target = (WrapOption) get_store().find_attribute_user(WRAPOPTION$0);
			if (target == null) {
				target = (WrapOption) get_store().add_attribute_user(WRAPOPTION$0);
			}
			target.set(wrapOption);
		}
	}

	/**
	 * Unsets the "wrapOption" attribute
	 */
	@Override
	public void unsetWrapOption() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal, both getters return null and isSetWrapOption reports false until a
			// setter runs again.
			get_store().remove_attribute(WRAPOPTION$0);
		}
	}
}
