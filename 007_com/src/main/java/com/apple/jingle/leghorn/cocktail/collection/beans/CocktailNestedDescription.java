package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CocktailNestedDescription complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CocktailNestedDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descriptionText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailNestedDescription", propOrder = { "file",
		"descriptionText" })
public class CocktailNestedDescription {

	// Required in the schema, but JAXB checks this only under schema validation. It may still be
	// null after unmarshalling.
	@XmlElement(required = true)
	protected String file;
	// Follows file in propOrder, so it is written second. Swapping the order in propOrder changes
	// the XML and can break schema validity.
	@XmlElement(required = true)
	protected String descriptionText;

	/**
	 * Gets the value of the file property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFile() {
		return file;
	}

	/**
	 * Sets the value of the file property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFile(String value) {
		this.file = value;
	}

	/**
	 * Gets the value of the descriptionText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescriptionText() {
		return descriptionText;
	}

	/**
	 * Sets the value of the descriptionText property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescriptionText(String value) {
		this.descriptionText = value;
	}

}
