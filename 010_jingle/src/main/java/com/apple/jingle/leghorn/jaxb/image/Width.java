package com.apple.jingle.leghorn.jaxb.image;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p/>
 * <p/>
 * <p/>
 * Java class for width complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="width">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>integer">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "width", propOrder = { "value" })
public class Width {

	// The element's text content, bound as BigInteger so any xs:integer value fits without
	// overflow. It is null until set or unmarshalled, and callers narrowing it must range-check
	// first.
	@XmlValue
	protected BigInteger value;

	/**
	 * Gets the value of the value property.
	 * <p/>
	 * <p/>
	 * possible object is {@link java.math.BigInteger }
	 */
	public BigInteger getValue() {
		return this.value;
	}

	/**
	 * Sets the value of the value property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link java.math.BigInteger }
	 */
	public void setValue(final BigInteger value) {
		this.value = value;
	}
}
