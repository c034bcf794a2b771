package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBCheckDescription complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBCheckDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internal_error" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errors" type="{}ErrorList" minOccurs="0"/>
 *         &lt;element name="warnings" type="{}WarningList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBCheckDescription", propOrder = { "internalError", "errors", "warnings" })
public class EPUBCheckDescription {

	// The XML name is internal_error. All three fields are optional, and a null field is left out
	// of the XML.
	@XmlElement(name = "internal_error")
	protected String internalError;
	// The alert collector creates this list when it is null and otherwise appends to the list
	// already here. Alerts present before collection are kept. FATAL and ERROR reports go here.
	protected ErrorList errors;
	// Holds alerts of WARNING severity. The collector creates the list if it is null and drops
	// reports of any severity other than FATAL, ERROR and WARNING.
	protected WarningList warnings;

	/**
	 * Gets the value of the internalError property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInternalError() {
		return internalError;
	}

	/**
	 * Sets the value of the internalError property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setInternalError(String value) {
		internalError = value;
	}

	/**
	 * Gets the value of the errors property.
	 *
	 * @return possible object is {@link ErrorList }
	 *
	 */
	public ErrorList getErrors() {
		return errors;
	}

	/**
	 * Sets the value of the errors property.
	 *
	 * @param value
	 *          allowed object is {@link ErrorList }
	 *
	 */
	public void setErrors(ErrorList value) {
		this.errors = value;
	}

	/**
	 * Gets the value of the warnings property.
	 *
	 * @return possible object is {@link WarningList }
	 *
	 */
	public WarningList getWarnings() {
		return warnings;
	}

	/**
	 * Sets the value of the warnings property.
	 *
	 * @param value
	 *          allowed object is {@link WarningList }
	 *
	 */
	public void setWarnings(WarningList value) {
		this.warnings = value;
	}

}
