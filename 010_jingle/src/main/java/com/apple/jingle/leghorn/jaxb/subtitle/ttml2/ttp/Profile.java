/*
 * Represents one profile element: its use attribute as a plain String and its extensions children
 * as a lazily created list. JAXB reads both from XML through field access.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for profile.eltype complex type: a ttp:profile element of the document head.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profile.eltype", propOrder = { "extensions" })
public class Profile {

	// Bound to the ttp:extensions children, in document order.
	protected List<Extensions> extensions;
	// The designator of the profile in use, e.g.
	// "http://www.w3.org/ns/ttml/profile/ttml2-presentation".
	@XmlAttribute(name = "use")
	@XmlSchemaType(name = "anyURI")
	protected String use;

	/**
	 * Gets the value of the extensions property.
	 * 
	 * @return the live list, never null
	 * 
	 */
	public List<Extensions> getExtensions() {
		// Created on first call when JAXB left it null, so an element with no extensions children
		// still returns an empty, modifiable list.
		if (extensions == null) {
			extensions = new ArrayList<Extensions>();
		}
		return this.extensions;
	}

	/**
	 * Gets the value of the use property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUse() {
		// Null when the attribute is absent; the String is not checked as a URI here.
		return use;
	}

}
