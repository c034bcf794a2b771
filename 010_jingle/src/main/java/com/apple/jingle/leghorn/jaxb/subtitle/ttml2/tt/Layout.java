/*
 * Holds the region children of the layout element in document order. A Paragraph reaches one of
 * these regions by xml:id through its region reference, and the list is created on first access
 * when none were parsed.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for layout.eltype complex type: the layout element of the head.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layout.eltype", propOrder = { "region" })
public class Layout {

	protected List<Region> region;

	/**
	 * Gets the value of the region property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Region> getRegion() {
		if (region == null) {
			region = new ArrayList<Region>();
		}
		return this.region;
	}

}
