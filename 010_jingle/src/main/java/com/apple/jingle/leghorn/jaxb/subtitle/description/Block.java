/*
 * Records one Unicode block seen in a subtitle text: the characters go in the element text, and
 * the block's name and a count sit in attributes. JAXB fills and writes the fields directly, and
 * the getters and setters add no logic.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for block complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="block"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;string"&gt;
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "block", propOrder = {
	"value"
})
public class Block {
	/**
	 * The characters of the Unicode block that occur in the text.
	 */
	@XmlValue
	protected String value;
	// Optional, so null when missing; the name is stored as written and not matched against any
	// list of block names.
	@XmlAttribute(name = "name")
	protected String name;
	// BigInteger, since xs:integer has no size limit. A null means the attribute was absent, and
	// negative values are not rejected.
	@XmlAttribute(name = "count")
	protected BigInteger count;
	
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
		// Nothing ties count to value: setting new characters does not update count, so the two
		// can disagree unless the caller sets both.
		this.value = value;
	}
	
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
	
}
