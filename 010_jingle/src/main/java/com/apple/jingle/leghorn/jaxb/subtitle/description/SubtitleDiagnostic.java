/*
 * Describes one problem found in a subtitle as three child elements, written in the order code,
 * message, location. Only message is required in the schema; code and location may be absent and
 * then stay null. The accessors read and assign the fields with no checks.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.description;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for subtitleDiagnostic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="subtitleDiagnostic"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtitleDiagnostic", propOrder = {
	"code",
	"message",
	"location"
})
public class SubtitleDiagnostic {
	/**
	 * The MediaValidationCode number, the message and the "line,column" location.
	 */
	protected Integer code;
	// required is enforced only when unmarshalling against a schema, so without one a missing
	// message element leaves this null.
	@XmlElement(required = true)
	protected String message;
	// One string; nothing here splits it, so a caller wanting numbers from "12,5" must split at
	// the comma itself.
	protected String location;
	
	/**
	 * Gets the value of the code property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getCode() {
		// Integer rather than int, so a missing code is null instead of 0, and unboxing it without
		// a check throws NullPointerException.
		return code;
	}
	
	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setCode(Integer value) {
		this.code = value;
	}
	
	/**
	 * Gets the value of the message property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMessage(String value) {
		this.message = value;
	}
	
	/**
	 * Gets the value of the location property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLocation() {
		return location;
	}
	
	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLocation(String value) {
		this.location = value;
	}
	
}
