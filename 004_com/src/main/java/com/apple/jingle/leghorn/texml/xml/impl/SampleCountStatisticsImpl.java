/*
 * Binds a complex element with two optional namespaced integer children, "topSamples" and
 * "bottomSamples", plus an unqualified boolean "obey" attribute. Every method locks the shared
 * document monitor and rejects orphaned objects before touching the backing store. The two
 * children have presence checks and removers as well as typed and XmlInteger getters and setters,
 * so callers can tell a missing value from a set one and can clear it. Setters reuse the first
 * existing child or append one. The attribute has no remover, and its plain getter folds absence
 * into false.
 */
package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.SampleCountStatistics;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SampleCountStatisticsImpl extends XmlComplexContentImpl implements SampleCountStatistics {
	private static final long serialVersionUID = 1L;

	public SampleCountStatisticsImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName TOPSAMPLES$0 = new QName("http://jingle.apple.com/leghorn/texml/xml", "topSamples");
	private static final QName BOTTOMSAMPLES$2 = new QName("http://jingle.apple.com/leghorn/texml/xml", "bottomSamples");
	/**
	 * obey is an attribute in no namespace, unlike the two qualified child elements above it.
	 */
	private static final QName OBEY$4 = new QName("", "obey");

	/**
	 * Gets the "topSamples" element
	 */
	public BigInteger getTopSamples() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TOPSAMPLES$0, 0);
			// Null signals an absent element; isSetTopSamples gives the same answer without
			// reading the value.
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "topSamples" element
	 */
	public XmlInteger xgetTopSamples() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(TOPSAMPLES$0, 0);
			return target;
		}
	}

	/**
	 * True if has "topSamples" element
	 */
	public boolean isSetTopSamples() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts every topSamples child, so a document carrying two still reports true, while
			// the other accessors only see the first.
			return get_store().count_elements(TOPSAMPLES$0) != 0;
		}
	}

	/**
	 * Sets the "topSamples" element
	 */
	public void setTopSamples(BigInteger topSamples) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(TOPSAMPLES$0, 0);
			// Creating the child only when the lookup fails keeps a single topSamples element
			// across repeated sets.
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(TOPSAMPLES$0);
			}
			target.setBigIntegerValue(topSamples);
		}
	}

	/**
	 * Sets (as xml) the "topSamples" element
	 */
	public void xsetTopSamples(XmlInteger topSamples) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(TOPSAMPLES$0, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(TOPSAMPLES$0);
			}
			target.set(topSamples);
		}
	}

	/**
	 * Unsets the "topSamples" element
	 */
	public void unsetTopSamples() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first topSamples child; after it, isSetTopSamples turns false
			// unless another copy exists.
			get_store().remove_element(TOPSAMPLES$0, 0);
		}
	}

	/**
	 * Gets the "bottomSamples" element
	 */
	public BigInteger getBottomSamples() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(BOTTOMSAMPLES$2, 0);
			if (target == null) {
				return null;
			}
			return target.getBigIntegerValue();
		}
	}

	/**
	 * Gets (as xml) the "bottomSamples" element
	 */
	public XmlInteger xgetBottomSamples() {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(BOTTOMSAMPLES$2, 0);
			return target;
		}
	}

	/**
	 * True if has "bottomSamples" element
	 */
	public boolean isSetBottomSamples() {
		synchronized (monitor()) {
			check_orphaned();
			// Same presence test as for topSamples: a nonzero count means at least one
			// bottomSamples child is present.
			return get_store().count_elements(BOTTOMSAMPLES$2) != 0;
		}
	}

	/**
	 * Sets the "bottomSamples" element
	 */
	public void setBottomSamples(BigInteger bottomSamples) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(BOTTOMSAMPLES$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(BOTTOMSAMPLES$2);
			}
			target.setBigIntegerValue(bottomSamples);
		}
	}

	/**
	 * Sets (as xml) the "bottomSamples" element
	 */
	public void xsetBottomSamples(XmlInteger bottomSamples) {
		synchronized (monitor()) {
			check_orphaned();
			XmlInteger target = null;
			target = (XmlInteger) get_store().find_element_user(BOTTOMSAMPLES$2, 0);
			if (target == null) {
				target = (XmlInteger) get_store().add_element_user(BOTTOMSAMPLES$2);
			}
			target.set(bottomSamples);
		}
	}

	/**
	 * Unsets the "bottomSamples" element
	 */
	public void unsetBottomSamples() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes index 0 only, mirroring unsetTopSamples.
			get_store().remove_element(BOTTOMSAMPLES$2, 0);
		}
	}

	/**
	 * Gets the "obey" attribute
	 */
	public boolean getObey() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(OBEY$4);
			// An absent obey attribute reads as false, so getObey cannot tell a missing obey from
			// obey="false". Use xgetObey, which returns null when the attribute is absent, to make
			// that distinction.
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "obey" attribute
	 */
	public XmlBoolean xgetObey() {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			// No attribute is created here; null means the document has no obey attribute.
			target = (XmlBoolean) get_store().find_attribute_user(OBEY$4);
			return target;
		}
	}

	/**
	 * Sets the "obey" attribute
	 */
	public void setObey(boolean obey) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(OBEY$4);
			// Setting obey to false still adds the attribute, so after setObey(false) xgetObey
			// becomes non-null while getObey returns the same false as before.
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(OBEY$4);
			}
			target.setBooleanValue(obey);
		}
	}

	/**
	 * Sets (as xml) the "obey" attribute
	 */
	public void xsetObey(XmlBoolean obey) {
		synchronized (monitor()) {
			check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean) get_store().find_attribute_user(OBEY$4);
			if (target == null) {
				target = (XmlBoolean) get_store().add_attribute_user(OBEY$4);
			}
			target.set(obey);
		}
	}
}
