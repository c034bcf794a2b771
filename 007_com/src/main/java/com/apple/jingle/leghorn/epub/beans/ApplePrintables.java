package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ApplePrintables complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ApplePrintables">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="apple_printable" type="{}ApplePrintable" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplePrintables", propOrder = { "applePrintable" })
public class ApplePrintables {

	// Each entry is written as an apple_printable element. The Java name differs, so this
	// annotation alone sets the XML name.
	@XmlElement(name = "apple_printable")
	protected List<ApplePrintable> applePrintable;

	/**
	 * Gets the value of the applePrintable property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the applePrintable property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getApplePrintable().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ApplePrintable }
	 *
	 *
	 */
	public List<ApplePrintable> getApplePrintable() {
		// Creating the list on demand keeps getApplePrintable() from returning null. There is no
		// setter, so the list is filled in place.
		if (applePrintable == null) {
			applePrintable = new ArrayList<ApplePrintable>();
		}
		return applePrintable;
	}

}
