package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AppleDisplayOptions complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AppleDisplayOptions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="platform" type="{}AppleDisplayOptionsPlatform" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppleDisplayOptions", propOrder = { "platform" })
public class AppleDisplayOptions {

	// Stays null until getPlatform() is first called or unmarshalling adds an item. A null list
	// and an empty list both produce no platform elements.
	protected List<AppleDisplayOptionsPlatform> platform;

	/**
	 * Gets the value of the platform property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the platform property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getPlatform().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AppleDisplayOptionsPlatform }
	 *
	 *
	 */
	public List<AppleDisplayOptionsPlatform> getPlatform() {
		// Creating the list on demand means getPlatform() never returns null. There is no setter,
		// so callers fill the returned list in place.
		if (platform == null) {
			platform = new ArrayList<AppleDisplayOptionsPlatform>();
		}
		return platform;
	}

}
