/*
 * A JAXB bean for one error entry: the error message is the element's text and the error code and
 * the describer UTI are attributes. Field access is used, so JAXB reads and writes the fields
 * directly instead of going through the getters and setters. As a result, renaming a field changes
 * the XML attribute name. Any attribute that is null is left out of the output.
 */
package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for CocktailError complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CocktailError">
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
@XmlType(name = "CocktailError", propOrder = { "value" })
public class CocktailError {

	// The error message, as text content; its code and the UTI of the file that failed are attributes.
	@XmlValue
	protected String value;
	// With no name given, the attribute is called errorCode, after the field.
	@XmlAttribute
	protected String errorCode;
	// Likewise written as a describerUTI attribute, taking its name from the field.
	@XmlAttribute
	protected String describerUTI;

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
		// Setting null leaves the element with no text content.
		this.value = value;
	}

	/**
	 * Gets the value of the errorCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Sets the value of the errorCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorCode(String value) {
		this.errorCode = value;
	}

	/**
	 * Gets the value of the describerUTI property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescriberUTI() {
		return describerUTI;
	}

	/**
	 * Sets the value of the describerUTI property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescriberUTI(String value) {
		this.describerUTI = value;
	}

}
