package com.apple.jingle.leghorn.jaxb.subtitle.description;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for overlapElement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="overlapElement"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="firstRegion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="firstPElement" type="{http://jingle.apple.com/leghorn/texml/xml}pElement"/&gt;
 *         &lt;element name="secondRegion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="secondPElement" type="{http://jingle.apple.com/leghorn/texml/xml}pElement"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overlapElement", propOrder = {
		"firstRegion",
		"firstPElement",
		"secondRegion",
		"secondPElement"
})
public class OverlapElement {
	// All four fields are required and are written in this order: first region, first element,
	// second region, second element. This class does not check that they are set or that the two
	// pElements differ.
	@XmlElement(required = true)
	protected String firstRegion;
	// The same PElement object may also sit in another list. Each place it is referenced is
	// written as a separate element with no link between them.
	@XmlElement(required = true)
	protected PElement firstPElement;
	@XmlElement(required = true)
	protected String secondRegion;
	@XmlElement(required = true)
	protected PElement secondPElement;
	
	/**
	 * Gets the value of the firstRegion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFirstRegion() {
		return firstRegion;
	}
	
	/**
	 * Sets the value of the firstRegion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFirstRegion(String value) {
		this.firstRegion = value;
	}
	
	/**
	 * Gets the value of the firstPElement property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PElement }
	 *     
	 */
	public PElement getFirstPElement() {
		return firstPElement;
	}
	
	/**
	 * Sets the value of the firstPElement property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PElement }
	 *     
	 */
	public void setFirstPElement(PElement value) {
		this.firstPElement = value;
	}
	
	/**
	 * Gets the value of the secondRegion property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSecondRegion() {
		return secondRegion;
	}
	
	/**
	 * Sets the value of the secondRegion property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSecondRegion(String value) {
		this.secondRegion = value;
	}
	
	/**
	 * Gets the value of the secondPElement property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link PElement }
	 *     
	 */
	public PElement getSecondPElement() {
		return secondPElement;
	}
	
	/**
	 * Sets the value of the secondPElement property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link PElement }
	 *     
	 */
	public void setSecondPElement(PElement value) {
		this.secondPElement = value;
	}
	
}
