package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for blankPElements complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blankPElements"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;element name="pElement" type="{http://jingle.apple.com/leghorn/texml/xml}pElement"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blankPElements", propOrder = {
		"pElement"
})
public class BlankPElements {
	// With no @XmlElement, each item is written as an element named after the field, pElement. The
	// schema expects at least one, but an empty list writes nothing.
	protected List<PElement> pElement;
	
	/**
	 * Gets the value of the pElement property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the pElement property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getPElement().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PElement }
	 * 
	 * 
	 */
	public List<PElement> getPElement() {
		// Created on first access, so callers never get null. Edits to the returned list are what
		// gets written.
		if (pElement == null) {
			pElement = new ArrayList<PElement>();
		}
		return this.pElement;
	}
	
}
