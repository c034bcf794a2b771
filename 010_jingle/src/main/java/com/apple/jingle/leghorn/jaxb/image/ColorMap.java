/*
 * Binds an element holding just a boolean as its text to one field; there are no attributes or
 * children. JAXB fills the field itself, bypassing the setter.
 */
package com.apple.jingle.leghorn.jaxb.image;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p/>
 * <p/>
 * <p/>
 * Java class for color_map complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="color_map">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>boolean">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "color_map", propOrder = { "value" })
public class ColorMap {

	// The element's text content: whether the image uses a colour map (palette).
	@XmlValue
	protected boolean value;

	/**
	 * Gets the value of the value property.
	 * <p/>
	 * <p/>
	 * possible object is boolean
	 */
	public boolean getValue() {
		// Returns false when nothing was read or set, as the primitive field starts at false.
		return this.value;
	}

	/**
	 * Sets the value of the value property.
	 * <p/>
	 * <p/>
	 * allowed object is boolean
	 */
	public void setValue(final boolean value) {
		// The value is written as the xs:boolean text "true" or "false".
		this.value = value;
	}
}
