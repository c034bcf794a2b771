/*
 * Records one directionality class of a subtitle text as an element with three attributes and no
 * content: a name plus two integer counts. JAXB maps the attributes straight onto the fields, and
 * the accessors add no logic.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for direction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="direction"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="unique" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "direction")
public class Direction {
	/**
	 * The directionality class, the number of its characters and of its distinct characters.
	 */
	@XmlAttribute(name = "name")
	protected String name;
	/**
	 * Optional BigIntegers, null when the attribute is missing. For the text "aab" in one class,
	 * count would be 3 and unique 2, yet values are stored as given and unique is not checked
	 * against count here.
	 */
	@XmlAttribute(name = "count")
	protected BigInteger count;
	@XmlAttribute(name = "unique")
	protected BigInteger unique;
	
	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
	}
	
	/**
	 * Gets the value of the count property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getCount() {
		// Returns null, not zero, when the attribute was absent, so callers test for null before
		// calling intValue.
		return count;
	}
	
	/**
	 * Sets the value of the count property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setCount(BigInteger value) {
		this.count = value;
	}
	
	/**
	 * Gets the value of the unique property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getUnique() {
		// Null when absent, like count; comparing the two needs both present.
		return unique;
	}
	
	/**
	 * Sets the value of the unique property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setUnique(BigInteger value) {
		this.unique = value;
	}
	
}
