package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pElementsWithMoreThanTwoLines complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pElementsWithMoreThanTwoLines">
 *   &lt;complexType>
 *     &lt;sequence>
 *       &lt;element name="pElement" type="{http://jingle.apple.com/leghorn/subtitle/xml}pElement" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/complexType>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pElementsWithMoreThanTwoLines", propOrder = {
	"pElement"
})
public class PElementsWithMoreThanTwoLines {

	// Stays null until the getter or the unmarshaller fills it. The XML element name comes from
	// this field name, so renaming it also means changing the propOrder entry.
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
		// Created on first access so callers can always add through the returned list. An empty
		// list and null both marshal to no pElement elements.
		if (pElement == null) {
			pElement = new ArrayList<PElement>();
		}
		return this.pElement;
	}

}
