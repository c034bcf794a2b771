package com.apple.jingle.leghorn.epub.beans;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Alert complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Alert">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="line" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="message_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="occurrences" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" minOccurs="0"/>
 *         &lt;element name="context" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Alert", propOrder = { "resource", "line", "message", "messageId", "occurrences", "context" })
public class Alert {

	// Access is by field, so JAXB reads and writes these fields directly and ignores the getters
	// and setters. Each field maps to one element in propOrder sequence. A null field leaves its
	// element out of the XML.
	protected String resource;
	// Schema type positiveInteger. The alert collector sets this from the line of the first report
	// of a message. Later reports with the same code and details leave it unchanged.
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger line;
	protected String message;
	// The XML name is message_id, not the Java name. Renaming the field keeps the XML as it is,
	// but dropping this annotation changes it.
	@XmlElement(name = "message_id")
	protected String messageId;
	// Schema type positiveInteger. The alert collector starts this at 1 and adds 1 for each
	// further report with the same code and details. Three identical reports therefore give 3.
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger occurrences;
	protected String context;

	/**
	 * Gets the value of the resource property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setResource(String value) {
		resource = value;
	}

	/**
	 * Gets the value of the line property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getLine() {
		return line;
	}

	/**
	 * Sets the value of the line property.
	 *
	 * @param value
	 *          allowed object is {@link BigInteger }
	 *
	 */
	public void setLine(BigInteger value) {
		line = value;
	}

	/**
	 * Gets the value of the message property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMessage(String value) {
		message = value;
	}

	/**
	 * Gets the value of the messageId property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMessageId() {
		return messageId;
	}

	/**
	 * Sets the value of the messageId property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setMessageId(String value) {
		messageId = value;
	}

	/**
	 * Gets the value of the occurrences property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getOccurrences() {
		return occurrences;
	}

	/**
	 * Sets the value of the occurrences property.
	 *
	 * @param value
	 *          allowed object is {@link BigInteger }
	 *
	 */
	public void setOccurrences(BigInteger value) {
		occurrences = value;
	}

	/**
	 * Gets the value of the context property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getContext() {
		return context;
	}

	/**
	 * Sets the value of the context property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setContext(String value) {
		context = value;
	}

}
