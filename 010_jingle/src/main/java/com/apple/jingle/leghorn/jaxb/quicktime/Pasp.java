package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pasp complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pasp">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="horizontal_spacing" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="vertical_spacing" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pasp", propOrder = { "horizontalSpacing", "verticalSpacing" })
public class Pasp {

    // The required flag describes the schema but is not checked here. The field stays null until
    // it is set or unmarshalled. BigInteger matches nonNegativeInteger, which has no upper bound,
    // so values past the long range still bind.
    @XmlElement(name = "horizontal_spacing", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger horizontalSpacing;
    @XmlElement(name = "vertical_spacing", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger verticalSpacing;

    /**
     * Gets the value of the horizontalSpacing property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getHorizontalSpacing() {
        return horizontalSpacing;
    }

    /**
     * Sets the value of the horizontalSpacing property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setHorizontalSpacing(BigInteger value) {
        // The setter does not check the sign. A negative BigInteger is stored and marshalled even
        // though the schema type allows only zero and above.
        this.horizontalSpacing = value;
    }

    /**
     * Gets the value of the verticalSpacing property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * Sets the value of the verticalSpacing property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setVerticalSpacing(BigInteger value) {
        this.verticalSpacing = value;
    }

}
