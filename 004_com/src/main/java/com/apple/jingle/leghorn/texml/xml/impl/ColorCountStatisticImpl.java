/*
 * Binds an XML element whose own content is an integer, held by the integer-holder base class, and
 * which also carries an unqualified "color" attribute read and written as a string. Every accessor
 * locks the shared document monitor, rejects an orphaned object, then looks the attribute up in
 * the backing store. Setters create the attribute only when the lookup finds none, so the element
 * never gains a second one.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.ColorCountStatistic;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;

public class ColorCountStatisticImpl extends JavaIntegerHolderEx implements ColorCountStatistic {
	private static final long serialVersionUID = 1L;

	public ColorCountStatisticImpl(SchemaType sType) {
		super(sType, true);
	}

	protected ColorCountStatisticImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}

	/**
	 * The empty namespace URI makes color an unqualified attribute, unlike the namespaced child
	 * elements of the complex sample types.
	 */
	private static final QName COLOR$0 = new QName("", "color");

	/**
	 * Gets the "color" attribute
	 */
	public String getColor() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(COLOR$0);
			// A missing attribute yields null rather than an empty string, so callers can tell an
			// absent color from an empty one.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "color" attribute
	 */
	public XmlString xgetColor() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(COLOR$0);
			return target;
		}
	}

	/**
	 * Sets the "color" attribute
	 */
	public void setColor(String color) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(COLOR$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(COLOR$0);
			}
			target.setStringValue(color);
		}
	}

	/**
	 * Sets (as xml) the "color" attribute
	 */
	public void xsetColor(XmlString color) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(COLOR$0);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(COLOR$0);
			}
			target.set(color);
		}
	}
}
