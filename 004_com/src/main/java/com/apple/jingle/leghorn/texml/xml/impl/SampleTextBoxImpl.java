/*
 * Binds a complex element describing a box by four namespaced integer children, "x", "y", "width"
 * and "height", each offered as a BigInteger and as its XmlInteger node. Every accessor holds the
 * document monitor for its whole operation, refuses orphaned objects, and works only on the first
 * child of its name. Getters return null when a child is absent and never create one. Setters look
 * the child up and append it only if missing, so a value can be overwritten, but this class offers
 * no way to remove a child.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.SampleTextBox;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SampleTextBoxImpl extends XmlComplexContentImpl implements SampleTextBox {
	private static final long serialVersionUID = 1L;

	public SampleTextBoxImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Each QName pairs the schema namespace with a local name, and lookups must match both parts.
	 */
	private static final QName X$0 = new QName("http://jingle.apple.com/leghorn/texml/xml", "x");
	private static final QName Y$2 = new QName("http://jingle.apple.com/leghorn/texml/xml", "y");
	private static final QName WIDTH$4 = new QName("http://jingle.apple.com/leghorn/texml/xml", "width");
	private static final QName HEIGHT$6 = new QName("http://jingle.apple.com/leghorn/texml/xml", "height");

	/**
	 * Gets the "x" element
	 */
	public BigInteger getX() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(X$0, 0);
			// Null means there is no x element. A coordinate of 0 comes back as BigInteger.ZERO,
			// so zero and missing stay distinct.
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "x" element
	 */
	public XmlInteger xgetX() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			// Returns the stored node, or null when it is absent; unlike xsetX, this never adds an
			// element.
			target = (XmlInteger) get_store().find_element_user(X$0, 0);
			return target;
		}
	}

	/**
	 * Sets the "x" element
	 */
	public void setX(BigInteger x) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(X$0, 0);
			// Lookup then append happen inside one lock, so two threads setting x on a fresh box
			// still end with one x element.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(X$0);
			}
			target.setBigIntegerValue(x);
		}
	}

	/**
	 * Sets (as xml) the "x" element
	 */
	public void xsetX(XmlInteger x) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(X$0, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(X$0);
			}
			target.set(x);
		}
	}

	/**
	 * Gets the "y" element
	 */
	public BigInteger getY() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(Y$2, 0);
			// Same null-for-missing rule as x; code combining x and y has to check both results
			// before using them.
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "y" element
	 */
	public XmlInteger xgetY() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(Y$2, 0);
			return target;
		}
	}

	/**
	 * Sets the "y" element
	 */
	public void setY(BigInteger y) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(Y$2, 0);
			// The element is appended only on the first set; a later setY(5) after setY(3)
			// overwrites the value to 5.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(Y$2);
			}
			target.setBigIntegerValue(y);
		}
	}

	/**
	 * Sets (as xml) the "y" element
	 */
	public void xsetY(XmlInteger y) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(Y$2, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(Y$2);
			}
			target.set(y);
		}
	}

	/**
	 * Gets the "width" element
	 */
	public BigInteger getWidth() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(WIDTH$4, 0);
			// A missing width yields null; for example, a box with only x and y set returns null
			// here and from getHeight.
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
			target = (XmlInteger) get_store().find_element_user(WIDTH$4, 0);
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
			target = (SimpleValue) get_store().find_element_user(WIDTH$4, 0);
			if (target == null) {
				// Width is created lazily on its first set, so a fresh box gains elements only for
				// the fields actually set.
				target = (SimpleValue) get_store().add_element_user(WIDTH$4);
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
			target = (XmlInteger) get_store().find_element_user(WIDTH$4, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(WIDTH$4);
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
			target = (SimpleValue) get_store().find_element_user(HEIGHT$6, 0);
			// Null means there is no height child; the value itself is a BigInteger and so has no
			// fixed size limit.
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
			target = (XmlInteger) get_store().find_element_user(HEIGHT$6, 0);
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
			target = (SimpleValue) get_store().find_element_user(HEIGHT$6, 0);
			// Same append-if-missing step as the other setters, keeping a single height child.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(HEIGHT$6);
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
			target = (XmlInteger) get_store().find_element_user(HEIGHT$6, 0);
			// The XmlInteger variant follows the same rule, so mixing setHeight and xsetHeight
			// still targets one element.
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(HEIGHT$6);
			}
			target.set(height);
		}
	}
}
