package com.apple.jingle.leghorn.texml.xml.impl;

import com.apple.jingle.leghorn.texml.xml.ColorCountStatistic;
import com.apple.jingle.leghorn.texml.xml.ColorCountStatistics;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds a repeated "colorCount" element list; every index here counts only those elements.
 */
public class ColorCountStatisticsImpl extends XmlComplexContentImpl implements ColorCountStatistics {
	private static final long serialVersionUID = 1L;

	public ColorCountStatisticsImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName COLORCOUNT$0 = new QName("http://jingle.apple.com/leghorn/texml/xml", "colorCount");

	/**
	 * Gets array of all "colorCount" elements
	 */
	public ColorCountStatistic[] getColorCountArray() {
		synchronized (monitor()) {
			check_orphaned();
			List targetList = new ArrayList();
			get_store().find_all_element_users(COLORCOUNT$0, targetList);
			// Sized from the store's result, so an empty list gives a zero-length array, never
			// null. A new array is built each call, and later inserts or removes do not change it.
			ColorCountStatistic[] result = new ColorCountStatistic[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "colorCount" element
	 */
	public ColorCountStatistic getColorCountArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ColorCountStatistic target = null;
			target = (ColorCountStatistic) get_store().find_element_user(COLORCOUNT$0, i);
			// A missing element at i means i is out of range, reported by throwing rather than
			// returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "colorCount" element
	 */
	public int sizeOfColorCountArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COLORCOUNT$0);
		}
	}

	/**
	 * Sets array of all "colorCount" element
	 */
	public void setColorCountArray(ColorCountStatistic[] colorCountArray) {
		check_orphaned();
		arraySetterHelper(colorCountArray, COLORCOUNT$0);
	}

	/**
	 * Sets ith "colorCount" element
	 */
	public void setColorCountArray(int i, ColorCountStatistic colorCount) {
		// Kind 2 is the helper's array-item mode: an element must already exist at i and is
		// replaced, never appended.
		generatedSetterHelperImpl(colorCount, COLORCOUNT$0, i, (short) 2);
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "colorCount"
	 * element
	 */
	public ColorCountStatistic insertNewColorCount(int i) {
		synchronized (monitor()) {
			check_orphaned();
			ColorCountStatistic target = null;
			// Later elements shift up by one; the returned element starts empty and must be filled
			// by the caller.
			target = (ColorCountStatistic) get_store().insert_element_user(COLORCOUNT$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "colorCount"
	 * element
	 */
	public ColorCountStatistic addNewColorCount() {
		synchronized (monitor()) {
			check_orphaned();
			ColorCountStatistic target = null;
			target = (ColorCountStatistic) get_store().add_element_user(COLORCOUNT$0);
			return target;
		}
	}

	/**
	 * Removes the ith "colorCount" element
	 */
	public void removeColorCount(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COLORCOUNT$0, i);
		}
	}
}
