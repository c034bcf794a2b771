/*
 * Maps an element whose whole text is one xs:boolean, with no attributes, to a single field that
 * JAXB sets directly.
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
 * Java class for alpha_channel complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="alpha_channel">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>boolean">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alpha_channel", propOrder = { "value" })
public class AlphaChannel {

	// The element's text content: whether the image has an alpha channel.
	@XmlValue
	protected boolean value;

	/**
	 * Gets the value of the value property.
	 * <p/>
	 * <p/>
	 * possible object is boolean
	 */
	public boolean getValue() {
		// The field is a primitive, so an element never read or set gives false, the same as an
		// explicit false.
		return this.value;
	}

	/**
	 * Sets the value of the value property.
	 * <p/>
	 * <p/>
	 * allowed object is boolean
	 */
	public void setValue(final boolean value) {
		// Written back as "true" or "false"; on reading, xs:boolean also accepts "1" and "0".
		this.value = value;
	}
}
