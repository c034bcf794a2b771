/*
 * Exposes the textAlign attribute of the TTML styling namespace on an XMLBeans node as an enum
 * value, a schema-typed object and a presence flag, and lets callers remove it. Each method
 * synchronizes on the store's monitor and verifies the node is not orphaned before touching the
 * store. The attribute is located by qualified name, and the setters add it when it is absent.
 * Reads of a missing attribute return null instead of failing.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.TextAlign;
import org.w3.ns.ttmlStyling.TextAlignAttribute;

public class TextAlignAttributeImpl extends XmlComplexContentImpl implements TextAlignAttribute {

	private static final long serialVersionUID = 1L;

	public TextAlignAttributeImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName TEXTALIGN$0 = new QName("http://www.w3.org/ns/ttml#styling", "textAlign");

	/**
	 * Gets the "textAlign" attribute
	 */
	@Override
	public TextAlign.Enum getTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$0);
			// Null here means the attribute is absent, not that it holds an empty value.
			if (target == null) {
				return null;
			}
			return (TextAlign.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textAlign" attribute
	 */
	@Override
	public TextAlign xgetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			TextAlign target = null;
			target = (TextAlign) get_store().find_attribute_user(TEXTALIGN$0);
			return target;
		}
	}

	/**
	 * True if has "textAlign" attribute
	 */
	@Override
	public boolean isSetTextAlign() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(TEXTALIGN$0) != null;
		}
	}

	/**
	 * Sets the "textAlign" attribute
	 */
	@Override
	public void setTextAlign(TextAlign.Enum textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTALIGN$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TEXTALIGN$0);
			}
			// The value is written through the SimpleValue view of the attribute, so the enum
			// constant becomes the attribute's stored content.
			target.setEnumValue(textAlign);
		}
	}

	/**
	 * Sets (as xml) the "textAlign" attribute
	 */
	@Override
	public void xsetTextAlign(TextAlign textAlign) {
		synchronized (monitor()) {
			check_orphaned();
			TextAlign target = null;
			target = (TextAlign) get_store().find_attribute_user(TEXTALIGN$0);
			if (target == null) {
				target = (TextAlign) get_store().add_attribute_user(TEXTALIGN$0);
			}
			target.set(textAlign);
		}
	}

	/**
	 * Unsets the "textAlign" attribute
	 */
	@Override
	public void unsetTextAlign() {
		// After removal, isSetTextAlign reports false, and both getters return null until a setter
		// adds the attribute again.
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTALIGN$0);
		}
	}
}
