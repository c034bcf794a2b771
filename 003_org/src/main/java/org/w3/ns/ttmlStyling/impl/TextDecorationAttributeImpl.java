/*
 * Wraps the textDecoration attribute of the TTML styling namespace for an XMLBeans node. Callers
 * can read or write it as an enum constant or as the schema-typed object, test whether it is
 * present, and remove it. Every call holds the store's monitor for its whole body and first checks
 * that the node has not been orphaned. Setters look the attribute up by qualified name and add it
 * only when the lookup returns nothing, giving insert-or-replace behaviour.
 */
package org.w3.ns.ttmlStyling.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.ns.ttmlDatatype.TextDecoration;
import org.w3.ns.ttmlStyling.TextDecorationAttribute;

public class TextDecorationAttributeImpl extends XmlComplexContentImpl implements TextDecorationAttribute {

	private static final long serialVersionUID = 1L;

	public TextDecorationAttributeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Namespace plus local name that identifies the attribute in the store for every accessor
	 * below.
	 */
	private static final QName TEXTDECORATION$0 = new QName("http://www.w3.org/ns/ttml#styling", "textDecoration");

	/**
	 * Gets the "textDecoration" attribute
	 */
	@Override
	public TextDecoration.Enum getTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTDECORATION$0);
			if (target == null) {
				return null;
			}
			// The cast narrows the library's generic enum result to the TextDecoration constants.
			return (TextDecoration.Enum) target.getEnumValue();
		}
	}

	/**
	 * Gets (as xml) the "textDecoration" attribute
	 */
	@Override
	public TextDecoration xgetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			TextDecoration target = null;
			target = (TextDecoration) get_store().find_attribute_user(TEXTDECORATION$0);
			return target;
		}
	}

	/**
	 * True if has "textDecoration" attribute
	 */
	@Override
	public boolean isSetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			// Tests only whether the attribute exists, not whether its value is valid for the
			// schema type.
			return get_store().find_attribute_user(TEXTDECORATION$0) != null;
		}
	}

	/**
	 * Sets the "textDecoration" attribute
	 */
	@Override
	public void setTextDecoration(TextDecoration.Enum textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TEXTDECORATION$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TEXTDECORATION$0);
			}
			target.setEnumValue(textDecoration);
		}
	}

	/**
	 * Sets (as xml) the "textDecoration" attribute
	 */
	@Override
	public void xsetTextDecoration(TextDecoration textDecoration) {
		synchronized (monitor()) {
			check_orphaned();
			TextDecoration target = null;
			target = (TextDecoration) get_store().find_attribute_user(TEXTDECORATION$0);
			if (target == null) {
				// Adding under the monitor, after the failed lookup, keeps the node from gaining a
				// duplicate attribute of this name.
				target = (TextDecoration) get_store().add_attribute_user(TEXTDECORATION$0);
			}
			target.set(textDecoration);
		}
	}

	/**
	 * Unsets the "textDecoration" attribute
	 */
	@Override
	public void unsetTextDecoration() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(TEXTDECORATION$0);
		}
	}
}
