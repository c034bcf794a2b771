package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ColorCountStatistic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ColorCountStatistic"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;integer"&gt;
 *       &lt;attribute name="color" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorCountStatistic", namespace = "http://jingle.apple.com/leghorn/texml/xml", propOrder = {
		"value"
})
public class ColorCountStatistic {
	// The element text is this integer, and color is an attribute. For example, <colorCount
	// color="red">12</colorCount> reads as value 12 and color "red". The text must be a whole
	// number.
	@XmlValue
	protected BigInteger value;
	// Required by the schema but not checked here. A null color is left out when writing.
	@XmlAttribute(name = "color", required = true)
	protected String color;
	
	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getValue() {
		return value;
	}
	
	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setValue(BigInteger value) {
		this.value = value;
	}
	
	/**
	 * Gets the value of the color property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getColor() {
		return color;
	}
	
	/**
	 * Sets the value of the color property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setColor(String value) {
		this.color = value;
	}
	
}
