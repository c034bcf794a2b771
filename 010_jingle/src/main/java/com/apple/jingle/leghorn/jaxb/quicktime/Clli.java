package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clli", propOrder = {
    "maxContentLightLevel",
    "maxFrameAverageLightLevel"
})
public class Clli {

    // No name is given, so the elements use the camelCase field names, unlike the snake_case names
    // elsewhere. Renaming a field changes the XML.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger maxContentLightLevel;
    // Required and nonNegativeInteger only shape the schema. The setters take any BigInteger,
    // including null or a negative value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger maxFrameAverageLightLevel;

    /**
     * Gets the value of the maxContentLightLevel property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMaxContentLightLevel() {
        return maxContentLightLevel;
    }

    /**
     * Sets the value of the maxContentLightLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMaxContentLightLevel(BigInteger value) {
        this.maxContentLightLevel = value;
    }

    /**
     * Gets the value of the maxFrameAverageLightLevel property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMaxFrameAverageLightLevel() {
        return maxFrameAverageLightLevel;
    }

    /**
     * Sets the value of the maxFrameAverageLightLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMaxFrameAverageLightLevel(BigInteger value) {
        this.maxFrameAverageLightLevel = value;
    }

}
