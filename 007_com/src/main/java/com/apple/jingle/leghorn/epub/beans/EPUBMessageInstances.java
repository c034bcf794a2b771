package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBMessageInstances complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBMessageInstances">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message_instance" type="{}EPUBMessageInstance" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBMessageInstances", propOrder = { "messageInstance" })
public class EPUBMessageInstances {

	// The schema gives no minOccurs, so at least one message_instance is expected. An empty list
	// writes none, so add an entry before marshalling.
	@XmlElement(name = "message_instance", required = true)
	protected List<EPUBMessageInstance> messageInstance;

	/**
	 * Gets the value of the messageInstance property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the messageInstance
	 * property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getMessageInstance().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link EPUBMessageInstance }
	 *
	 *
	 */
	public List<EPUBMessageInstance> getMessageInstance() {
		// getMessageInstance() never returns null. It returns the field itself, so callers add
		// entries to it directly.
		if (messageInstance == null) {
			messageInstance = new ArrayList<EPUBMessageInstance>();
		}
		return messageInstance;
	}

}
