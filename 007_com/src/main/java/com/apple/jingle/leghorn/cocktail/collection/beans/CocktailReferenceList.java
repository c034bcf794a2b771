package com.apple.jingle.leghorn.cocktail.collection.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CocktailReferenceList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CocktailReferenceList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://apple.com/itunes/import/cocktail/description}CocktailReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailReferenceList", propOrder = { "file" })
public class CocktailReferenceList {

	// The element name is "file", taken from this field's name. Each entry is one repeated
	// element, in list order. None is valid.
	protected List<CocktailReference> file;

	/**
	 * Gets the value of the file property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the file property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFile().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CocktailReference }
	 * 
	 * 
	 */
	public List<CocktailReference> getFile() {
		// Created on first access, so this never returns null. An empty list writes no "file"
		// elements.
		if (file == null) {
			file = new ArrayList<CocktailReference>();
		}
		// Returns the live list. Callers fill it in place because there is no setter.
		return this.file;
	}

}
