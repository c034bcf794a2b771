package com.apple.jingle.leghorn.jaxb.mpeg2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for program complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="program">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}streams" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "program", propOrder = { "streams" })
public class Program {

	// Nothing in this class enforces the required flag or the one-or-more rule of the schema.
	@XmlElement(required = true)
	protected List<Streams> streams;

	/**
	 * Gets the value of the streams property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the streams property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * {@code}
	 * getStreams().add(newItem);
	 * {@code}
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Streams }
	 * 
	 * 
	 */
	public List<Streams> getStreams() {
		// Created on first access so the getter never returns null; JAXB sets the field directly
		// when unmarshalling, and callers add entries through the returned list since there is no
		// setter.
		if (streams == null) {
			streams = new ArrayList<Streams>();
		}
		return streams;
	}

}
