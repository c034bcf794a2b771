package com.apple.jingle.leghorn.jaxb.mpeg2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for streams complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="streams">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}stream" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "streams", propOrder = { "stream" })
public class Streams {

	// Holds stream entries in document order; nothing here enforces the required flag or at least
	// one entry.
	@XmlElement(required = true)
	protected List<Stream> stream;

	/**
	 * Gets the value of the stream property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the stream property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * {@code}
	 * getStream().add(newItem);
	 * {@code}
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Stream }
	 * 
	 * 
	 */
	public List<Stream> getStream() {
		// Created on first access so getStream never returns null; there is no setter, so entries
		// are added or removed through this live list.
		if (stream == null) {
			stream = new ArrayList<Stream>();
		}
		return stream;
	}

}
