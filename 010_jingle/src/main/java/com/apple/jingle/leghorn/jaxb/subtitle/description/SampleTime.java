package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for SampleTime complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SampleTime">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>integer">
 *       &lt;attribute name="timeScale" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SampleTime", namespace = "http://jingle.apple.com/leghorn/texml/xml", propOrder = {
	"value"
})
public class SampleTime {

	// Integer text content of the element. With @XmlValue present, timeScale must stay an
	// attribute. No arithmetic combines the two here, and a zero or negative timeScale is held
	// unchecked.
	@XmlValue
	protected BigInteger value;
	// Required by the schema, yet left null when a document omits it and no Schema validates the
	// input.
	@XmlAttribute(name = "timeScale", required = true)
	protected BigInteger timeScale;

	/**
	 * Represents the sample time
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
	 * Sets the value of the sample time.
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
	 * Gets the value of the timeScale property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getTimeScale() {
		return timeScale;
	}

	/**
	 * Sets the value of the timeScale property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setTimeScale(BigInteger value) {
		this.timeScale = value;
	}

}
