package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBMessageInstance complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBMessageInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="message_text" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBMessageInstance", propOrder = { "file", "messageText" })
public class EPUBMessageInstance {

	// Optional. It is left out of the XML when null.
	protected String file;
	// Required by the schema, unlike file. Set it on every instance for the output to match the
	// schema.
	@XmlElement(name = "message_text", required = true)
	protected String messageText;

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
	 *          allowed object is {@link String }
	 *
	 */
	public void setFile(String value) {
		file = value;
	}

	/**
	 * Gets the value of the messageText property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMessageText() {
		return messageText;
	}

	/**
	 * Sets the value of the messageText property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMessageText(String value) {
		messageText = value;
	}

}
