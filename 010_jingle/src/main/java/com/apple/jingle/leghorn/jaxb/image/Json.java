/*
 * Holds an element's text as one String; the JSON is neither parsed nor checked here, so malformed
 * text passes through unchanged in both directions.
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
 * Java class for json_type complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="json_type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "json_type", propOrder = { "value" })
public class Json {

	// The element's text content, the JSON text of a layered image part.
	@XmlValue
	protected String value;

	/**
	 * Gets the value of the value property.
	 * <p/>
	 * <p/>
	 * possible object is {@link String }
	 */
	public String getValue() {
		// Returns the raw text; any JSON parsing happens outside this class.
		return this.value;
	}

	/**
	 * Sets the value of the value property.
	 * <p/>
	 * <p/>
	 * allowed object is {@link String }
	 */
	public void setValue(final String value) {
		// Stored as given; on marshal, XML special characters such as < and & in the JSON are
		// escaped by the writer.
		this.value = value;
	}
}
