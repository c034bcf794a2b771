package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for displayLocation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="displayLocation"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;string"&gt;
 *       &lt;attribute name="top" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="bottom" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="left" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="right" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayLocation", propOrder = {
		"value"
})
public class DisplayLocation {
	
	// The element's text content, kept as given. The four edges are attributes next to it.
	@XmlValue
	protected String value;
	// All four edges are required by the schema, but a null edge is simply left out when writing.
	// Nothing here checks that top and bottom, or left and right, are in any order relative to
	// each other.
	@XmlAttribute(name = "top", required = true)
	protected BigInteger top;
	@XmlAttribute(name = "bottom", required = true)
	protected BigInteger bottom;
	// BigInteger accepts negative and very large edge values unchanged.
	@XmlAttribute(name = "left", required = true)
	protected BigInteger left;
	@XmlAttribute(name = "right", required = true)
	protected BigInteger right;
	
	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValue() {
		return value;
	}
	
	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Gets the value of the top property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTop() {
		return top;
	}
	
	/**
	 * Sets the value of the top property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTop(BigInteger value) {
		this.top = value;
	}
	
	/**
	 * Gets the value of the bottom property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getBottom() {
		return bottom;
	}
	
	/**
	 * Sets the value of the bottom property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setBottom(BigInteger value) {
		this.bottom = value;
	}
	
	/**
	 * Gets the value of the left property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getLeft() {
		return left;
	}
	
	/**
	 * Sets the value of the left property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setLeft(BigInteger value) {
		this.left = value;
	}
	
	/**
	 * Gets the value of the right property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getRight() {
		return right;
	}
	
	/**
	 * Sets the value of the right property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setRight(BigInteger value) {
		this.right = value;
	}
	
}
