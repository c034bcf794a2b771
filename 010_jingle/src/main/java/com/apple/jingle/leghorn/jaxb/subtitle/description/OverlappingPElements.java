package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for overlappingPElements complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="overlappingPElements"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;element name="pElement" type="{http://jingle.apple.com/leghorn/texml/xml}pElement" maxOccurs="unbounded"/&gt;
 *         &lt;element name="overlap" type="{http://jingle.apple.com/leghorn/texml/xml}overlapElement" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overlappingPElements", propOrder = {
		"pElement",
		"overlap"
})
public class OverlappingPElements {
	// When reading, pElement items from every repeat of the schema sequence collect into this one
	// list, and overlaps collect into the next list. When writing, all pElement elements come
	// first and then all overlap elements. Any pairing between the two is not kept by position.
	protected List<PElement> pElement;
	protected List<OverlapElement> overlap;
	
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
	
	/**
	 * Gets the value of the overlap property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the overlap property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getOverlap().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link OverlapElement }
	 * 
	 * 
	 */
	public List<OverlapElement> getOverlap() {
		// Lazily created like getPElement. The order within this list is kept on write.
		if (overlap == null) {
			overlap = new ArrayList<OverlapElement>();
		}
		return this.overlap;
	}
	
}
