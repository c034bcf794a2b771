/*
 * Binds the overflow attribute in the TTML styling namespace to Java for an XMLBeans node, in
 * three forms: a plain enum value, a schema-typed XML object and a presence flag. Every accessor
 * first takes the store's monitor and checks that the node is still attached. It then looks the
 * attribute up by its qualified name in the backing store. The setters add the attribute when that
 * lookup finds nothing, so setting acts as insert-or-replace.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.Overflow;
import org.w3.ns.ttmlStyling.OverflowAttribute;

public class OverflowAttributeImpl extends XmlComplexContentImpl implements OverflowAttribute {

	private static final long serialVersionUID = 1L;

	public OverflowAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Key for every lookup, add and removal below. Both the namespace and the local name must
	 * match for the store to find the existing attribute.
	 */
	private static final QName OVERFLOW$0 = new QName("http://www.w3.org/ns/ttml#styling", "overflow");

	/**
	 * Gets the "overflow" attribute
	 */
	@Override
	public Overflow.Enum getOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$0);
			// An absent attribute yields null rather than a default constant, so callers can tell
			// "not set" apart from any real value.
			if (target == null) {
				return null;
			}
			return (Overflow.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "overflow" attribute
	 */
	@Override
	public Overflow xgetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			Overflow target = null;
			target = (Overflow) get_store().find_attribute_user(OVERFLOW$0);
			return target;
		}
	}

	/**
	 * True if has "overflow" attribute
	 */
	@Override
	public boolean isSetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(OVERFLOW$0) != null;
		}
	}

	/**
	 * Sets the "overflow" attribute
	 */
	@Override
	public void setOverflow(Overflow.Enum overflow) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// The find and the possible add happen inside one monitor block, so two setters
			// running on this node cannot both add the attribute.
			target = (SimpleValue) get_store().find_attribute_user(OVERFLOW$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(OVERFLOW$0);
			}
			target.setEnumValue(overflow);
		}
	}

	/**
	 * Sets (as xml) the "overflow" attribute
	 */
	@Override
	public void xsetOverflow(Overflow overflow) {
		synchronized (monitor()) {
			check_orphaned();
			Overflow target = null;
			target = (Overflow) get_store().find_attribute_user(OVERFLOW$0);
			if (target == null) {
				target = (Overflow) get_store().add_attribute_user(OVERFLOW$0);
			}
			target.set(overflow);
		}
	}

	/**
	 * Unsets the "overflow" attribute
	 */
	@Override
	public void unsetOverflow() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(OVERFLOW$0);
		}
	}
}
