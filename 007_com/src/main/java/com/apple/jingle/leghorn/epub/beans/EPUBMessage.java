package com.apple.jingle.leghorn.epub.beans;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBMessage complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message_number" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         &lt;element name="message_instances" type="{}EPUBMessageInstances"/>
 *         &lt;element name="message_count" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBMessage", propOrder = { "messageNumber", "messageInstances", "messageCount" })
public class EPUBMessage {

	// All three elements are required by the schema. Set each field before marshalling for the
	// output to match it. Schema type positiveInteger, so values start at 1.
	@XmlElement(name = "message_number", required = true)
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger messageNumber;
	// The XML name is message_instances. The nested type expects at least one message_instance.
	@XmlElement(name = "message_instances", required = true)
	protected EPUBMessageInstances messageInstances;
	// Schema type positiveInteger. It is written last, after message_instances, because propOrder
	// places it there.
	@XmlElement(name = "message_count", required = true)
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger messageCount;

	/**
	 * Gets the value of the messageNumber property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getMessageNumber() {
		return messageNumber;
	}

	/**
	 * Sets the value of the messageNumber property.
	 *
	 * @param value
	 *          allowed object is {@link BigInteger }
	 *
	 */
	public void setMessageNumber(BigInteger value) {
		messageNumber = value;
	}

	/**
	 * Gets the value of the messageInstances property.
	 *
	 * @return possible object is {@link EPUBMessageInstances }
	 *
	 */
	public EPUBMessageInstances getMessageInstances() {
		return messageInstances;
	}

	/**
	 * Sets the value of the messageInstances property.
	 *
	 * @param value
	 *          allowed object is {@link EPUBMessageInstances }
	 *
	 */
	public void setMessageInstances(EPUBMessageInstances value) {
		messageInstances = value;
	}

	/**
	 * Gets the value of the messageCount property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getMessageCount() {
		return messageCount;
	}

	/**
	 * Sets the value of the messageCount property.
	 *
	 * @param value
	 *          allowed object is {@link BigInteger }
	 *
	 */
	public void setMessageCount(BigInteger value) {
		messageCount = value;
	}

}
