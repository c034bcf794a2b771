package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SampleCountStatistics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SampleCountStatistics">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="topSamples" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="bottomSamples" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="obey" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SampleCountStatistics", namespace = "http://jingle.apple.com/leghorn/texml/xml", propOrder = {
	"topSamples",
	"bottomSamples"
})
public class SampleCountStatistics {

	// Optional elements: null means the element was absent, which is distinct from zero. Their XML
	// names, in the texml namespace, come from the field names and the propOrder list.
	protected BigInteger topSamples;
	protected BigInteger bottomSamples;
	// A primitive boolean, so a missing obey attribute reads as false and cannot be told apart
	// from an explicit false. required matters only when validating against a Schema.
	@XmlAttribute(name = "obey", required = true)
	protected boolean obey;

	/**
	 * Gets the value of the topSamples property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTopSamples() {
		return topSamples;
	}

	/**
	 * Sets the value of the topSamples property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTopSamples(BigInteger value) {
		this.topSamples = value;
	}

	/**
	 * Gets the value of the bottomSamples property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getBottomSamples() {
		return bottomSamples;
	}

	/**
	 * Sets the value of the bottomSamples property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setBottomSamples(BigInteger value) {
		this.bottomSamples = value;
	}

	/**
	 * Gets the value of the obey property.
	 * 
	 */
	public boolean isObey() {
		return obey;
	}

	/**
	 * Sets the value of the obey property.
	 * 
	 */
	public void setObey(boolean value) {
		this.obey = value;
	}

}
