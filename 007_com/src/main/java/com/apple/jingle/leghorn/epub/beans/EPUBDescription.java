package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBDescription complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="epubtoolkit" type="{}EPUBToolkitDescription" minOccurs="0"/>
 *         &lt;element name="epubcheck" type="{}EPUBCheckDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBDescription", propOrder = { "epubtoolkit", "epubcheck" })
public class EPUBDescription {

	// Holds the toolkit results. It is optional and is left out of the XML when null.
	protected EPUBToolkitDescription epubtoolkit;
	// Holds the epubcheck results and is written after epubtoolkit, as propOrder fixes. Changing
	// propOrder changes the element order in the output.
	protected EPUBCheckDescription epubcheck;

	/**
	 * Gets the value of the epubtoolkit property.
	 *
	 * @return possible object is {@link EPUBToolkitDescription }
	 *
	 */
	public EPUBToolkitDescription getEpubtoolkit() {
		return epubtoolkit;
	}

	/**
	 * Sets the value of the epubtoolkit property.
	 *
	 * @param value
	 *          allowed object is {@link EPUBToolkitDescription }
	 *
	 */
	public void setEpubtoolkit(EPUBToolkitDescription value) {
		epubtoolkit = value;
	}

	/**
	 * Gets the value of the epubcheck property.
	 *
	 * @return possible object is {@link EPUBCheckDescription }
	 *
	 */
	public EPUBCheckDescription getEpubcheck() {
		return epubcheck;
	}

	/**
	 * Sets the value of the epubcheck property.
	 *
	 * @param value
	 *          allowed object is {@link EPUBCheckDescription }
	 *
	 */
	public void setEpubcheck(EPUBCheckDescription value) {
		epubcheck = value;
	}

}
