/*
 * Binds a complex element holding a namespaced "width" and "height" integer child element, each
 * exposed both as a BigInteger and as the XmlInteger node itself. Each accessor holds the document
 * monitor for its whole lookup-and-update, checks that the object is not orphaned, and addresses
 * only the first matching child (index 0). Getters never create children. Setters reuse the first
 * child or append one when none exists, so repeated sets overwrite one value instead of adding
 * elements.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.SampleBox;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SampleBoxImpl extends XmlComplexContentImpl implements SampleBox {
	private static final long serialVersionUID = 1L;

	public SampleBoxImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Both names sit in the schema's target namespace, so a width or height element in no
	 * namespace is not found by these lookups.
	 */
	private static final QName WIDTH$0 = new QName("http://jingle.apple.com/leghorn/texml/xml", "width");
	private static final QName HEIGHT$2 = new QName("http://jingle.apple.com/leghorn/texml/xml", "height");

	/**
	 * Gets the "width" element
	 */
	public BigInteger getWidth() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WIDTH$0, 0);
			// An absent width gives null, so a caller must null-check before arithmetic; for
			// example, with no width element, getWidth().intValue() throws a NullPointerException.
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "width" element
	 */
	public XmlInteger xgetWidth() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(WIDTH$0, 0);
			return target;
		}
	}

	/**
	 * Sets the "width" element
	 */
	public void setWidth(BigInteger width) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WIDTH$0, 0);
			// Doing the find and the add inside one synchronized block keeps two concurrent
			// callers from each appending a width element.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(WIDTH$0);
			}
			target.setBigIntegerValue(width);
		}
	}

	/**
	 * Sets (as xml) the "width" element
	 */
	public void xsetWidth(XmlInteger width) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(WIDTH$0, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(WIDTH$0);
			}
			target.set(width);
		}
	}

	/**
	 * Gets the "height" element
	 */
	public BigInteger getHeight() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HEIGHT$2, 0);
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "height" element
	 */
	public XmlInteger xgetHeight() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(HEIGHT$2, 0);
			return target;
		}
	}

	/**
	 * Sets the "height" element
	 */
	public void setHeight(BigInteger height) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(HEIGHT$2, 0);
			// Same create-on-first-set rule as width: the first call adds height, and later calls
			// overwrite it.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HEIGHT$2);
			}
			target.setBigIntegerValue(height);
		}
	}

	/**
	 * Sets (as xml) the "height" element
	 */
	public void xsetHeight(XmlInteger height) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(HEIGHT$2, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(HEIGHT$2);
			}
			target.set(height);
		}
	}
}
