/*
 * Binds an element whose own content is an integer, held by the integer-holder base class, and
 * which carries an unqualified "timeScale" integer attribute. Each accessor locks the document
 * monitor, rejects orphaned objects, and finds the attribute in the backing store. Getters return
 * null when the attribute is absent, and setters add it only on first use, so the element keeps a
 * single timeScale.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.SampleTime;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;

public class SampleTimeImpl extends JavaIntegerHolderEx implements SampleTime {
	private static final long serialVersionUID = 1L;

	public SampleTimeImpl(SchemaType sType) {
		// The public constructor fixes the base-class flag to true, while the protected one lets a
		// subclass pass its own value.
		super(sType, true);
	}

	protected SampleTimeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}

	/**
	 * The empty namespace URI means timeScale is matched as an unqualified attribute.
	 */
	private static final QName TIMESCALE$0 = new QName("", "timeScale");

	/**
	 * Gets the "timeScale" attribute
	 */
	public BigInteger getTimeScale() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TIMESCALE$0);
			// An absent timeScale returns null, which stays distinct from a stored value of 0.
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "timeScale" attribute
	 */
	public XmlInteger xgetTimeScale() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_attribute_user(TIMESCALE$0);
			return target;
		}
	}

	/**
	 * Sets the "timeScale" attribute
	 */
	public void setTimeScale(BigInteger timeScale) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(TIMESCALE$0);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(TIMESCALE$0);
			}
			target.setBigIntegerValue(timeScale);
		}
	}

	/**
	 * Sets (as xml) the "timeScale" attribute
	 */
	public void xsetTimeScale(XmlInteger timeScale) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_attribute_user(TIMESCALE$0);
			if (target == null) {
				target = (XmlInteger) get_store().add_attribute_user(TIMESCALE$0);
			}
			target.set(timeScale);
		}
	}
}
