/*
 * Binds the text content of one extension element to a single String. JAXB fills the field
 * directly under FIELD access, and getValue is the only accessor, so nothing in this class sets
 * it.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for extension.eltype complex type: a ttp:extension element, whose text is the
 * extension designator, e.g. "#ruby".
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extension.eltype", propOrder = { "value" })
public class Extension {

	// The designator text as written. Surrounding whitespace is kept, so "#ruby" matches only when
	// written without it.
	@XmlValue
	protected String value;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		// Null when JAXB has not assigned the field.
		return value;
	}

}
