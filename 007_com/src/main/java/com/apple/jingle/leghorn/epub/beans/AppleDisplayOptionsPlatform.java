package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AppleDisplayOptionsPlatform complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AppleDisplayOptionsPlatform">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="option" type="{}AppleDisplayOptionsPlatformOption" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{}desktopOSXIos" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AppleDisplayOptionsPlatform", propOrder = { "option" })
public class AppleDisplayOptionsPlatform {

	// Stays null until getOption() is first called or unmarshalling adds an item. Each entry is
	// written as one option element.
	protected List<AppleDisplayOptionsPlatformOption> option;
	// Mapped as an XML attribute, so it is not part of propOrder. The schema types it as
	// desktopOSXIos, but nothing here checks the string.
	@XmlAttribute(name = "name")
	protected String name;

	/**
	 * Gets the value of the option property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the option property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getOption().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AppleDisplayOptionsPlatformOption }
	 *
	 *
	 */
	public List<AppleDisplayOptionsPlatformOption> getOption() {
		// getOption() never returns null. The list it returns is the field itself, so additions
		// appear when the object is marshalled.
		if (option == null) {
			option = new ArrayList<AppleDisplayOptionsPlatformOption>();
		}
		return option;
	}

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *          allowed object is {@link String }
	 *
	 */
	public void setName(String value) {
		name = value;
	}

}
