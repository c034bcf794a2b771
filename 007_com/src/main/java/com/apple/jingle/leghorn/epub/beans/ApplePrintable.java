package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ApplePrintable complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ApplePrintable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="idref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="printable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplePrintable", propOrder = {})
public class ApplePrintable {

	// propOrder is empty because the schema uses xs:all, so idref and printable may appear in
	// either order. idref is marked required.
	@XmlElement(required = true)
	protected String idref;
	// A primitive boolean has no null state. It defaults to false and is always written.
	protected boolean printable;

	/**
	 * Gets the value of the idref property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIdref() {
		return idref;
	}

	/**
	 * Sets the value of the idref property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setIdref(String value) {
		idref = value;
	}

	/**
	 * Gets the value of the printable property.
	 *
	 */
	public boolean isPrintable() {
		return printable;
	}

	/**
	 * Sets the value of the printable property.
	 *
	 */
	public void setPrintable(boolean value) {
		printable = value;
	}

}
