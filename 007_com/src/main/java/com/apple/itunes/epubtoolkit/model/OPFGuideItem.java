/*
 * Wraps one guide reference element and reads its type, title and href attributes straight from
 * the element on each call, so later edits to the tree show through. getURI and getLabel meet the
 * GuideItem contract by returning the href and title. Equality and hash combine the owning
 * OPFDocument and the element.
 */
package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Element;

public class OPFGuideItem implements GuideItem {

	private OPFDocument opf;
	private Element element;
	
	OPFGuideItem(OPFDocument opf, Element element) {
		this.opf = opf;
		this.element = element;
	}

	/**
	 * Leaves opf null, so equals matches only other items that also have no owning document and
	 * the same element.
	 */
	OPFGuideItem(Element element) {
		this(null, element);
	}
	
	protected Element getElement() {
		return element;
	}
	
	// <reference href="Text/cop.html" title="Copyright" type="other.copyright" />
	
	public String getType() {
		return element.getAttributeValue("type");
	}
	
	public String getTitle() {
		return element.getAttributeValue("title");
	}
	
	public String getHref() {
		return element.getAttributeValue("href");
	}

	public String getURI() {
		return getHref();
	}

	public String getLabel() {
		return getTitle();
	}

	public Element getDOMElement() {
		return element;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final OPFGuideItem other = (OPFGuideItem) obj;
		if (this.opf != other.opf && (this.opf == null || !this.opf.equals(other.opf)))
			return false;
		if (this.element != other.element && (this.element == null || !this.element.equals(other.element)))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		hash = 59 * hash + (this.opf != null ? this.opf.hashCode() : 0);
		hash = 59 * hash + (this.element != null ? this.element.hashCode() : 0);
		return hash;
	}

}
