package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for CocktailController complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CocktailController">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="hasNav" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailController", propOrder = { "value" })
public class CocktailController {

	// With field access, JAXB maps this field to the element's text content. It is the only entry
	// in propOrder because attributes take no part in element order.
	@XmlValue
	protected String value;
	// Written as an XML attribute, not a child element. As a Boolean, null means the attribute was
	// absent and leaves it off on output.
	@XmlAttribute
	protected Boolean hasNav;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the hasNav property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isHasNav() {
		return hasNav;
	}

	/**
	 * Sets the value of the hasNav property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setHasNav(Boolean value) {
		this.hasNav = value;
	}

}
