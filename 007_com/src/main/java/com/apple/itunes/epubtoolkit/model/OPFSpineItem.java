/*
 * Wraps one JDOM spine element and reads its idref and linear attributes from that element on each
 * call, so later edits to the element show through. Equality and hashing use only the wrapped
 * element, and the owning document plays no part in them.
 */
package com.apple.itunes.epubtoolkit.model;

import org.jdom2.Element;

public class OPFSpineItem {
	private OPFDocument opf;

	private Element element;

	/**
	 * Package-private, so only classes in this package create spine items.
	 */
	OPFSpineItem(OPFDocument opf, Element element) {
		this.opf = opf;
		this.element = element;
	}
	
	protected Element getElement() {
		return element;
	}

	public String getIdRef() {
		return element.getAttributeValue("idref");
	}
	
	public String getLinear() {
		return element.getAttributeValue("linear");
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final OPFSpineItem other = (OPFSpineItem) obj;
		if (this.element != other.element && (this.element == null || !this.element.equals(other.element))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		hash = 61 * hash + (this.element != null ? this.element.hashCode() : 0);
		return hash;
	}
	
	
}
