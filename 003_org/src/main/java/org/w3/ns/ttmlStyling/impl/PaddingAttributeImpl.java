/*
 * Maps the padding attribute of the TTML styling namespace onto accessors for an XMLBeans node: a
 * string form, a schema-typed form, a presence test and removal. Each method locks the store's
 * monitor, confirms the node is not orphaned, and resolves the attribute by its qualified name.
 * Both setters add the attribute first when it is missing. As a result, the string and typed views
 * read and write the same stored attribute.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.Padding;
import org.w3.ns.ttmlStyling.PaddingAttribute;

public class PaddingAttributeImpl extends XmlComplexContentImpl implements PaddingAttribute {

	private static final long serialVersionUID = 1L;

	public PaddingAttributeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName PADDING$0 = new QName("http://www.w3.org/ns/ttml#styling", "padding");

	/**
	 * Gets the "padding" attribute
	 */
	@Override
	public String getPadding() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PADDING$0);
			if (target == null) {
				return null;
			}
			// The value comes back as the stored text, unparsed, so any structure inside a padding
			// value is left to the caller to interpret.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "padding" attribute
	 */
	@Override
	public Padding xgetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			Padding target = null;
			target = (Padding) get_store().find_attribute_user(PADDING$0);
			return target;
		}
	}

	/**
	 * True if has "padding" attribute
	 */
	@Override
	public boolean isSetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PADDING$0) != null;
		}
	}

	/**
	 * Sets the "padding" attribute
	 */
	@Override
	public void setPadding(String padding) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(PADDING$0);
			// Find-then-add runs under the same monitor as every other accessor, so a concurrent
			// set on this node cannot create a second attribute.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(PADDING$0);
			}
			target.setStringValue(padding);
		}
	}

	/**
	 * Sets (as xml) the "padding" attribute
	 */
	@Override
	public void xsetPadding(Padding padding) {
		synchronized (monitor()) {
			check_orphaned();
			Padding target = null;
			target = (Padding) get_store().find_attribute_user(PADDING$0);
			if (target == null) {
				target = (Padding) get_store().add_attribute_user(PADDING$0);
			}
			target.set(padding);
		}
	}

	/**
	 * Unsets the "padding" attribute
	 */
	@Override
	public void unsetPadding() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(PADDING$0);
		}
	}
}
