package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Notification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Notification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}asset" minOccurs="0"/>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}parameters" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="code" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="level" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "asset",
    "parameters"
})
public class Notification {
    
    // asset and parameters are optional: a null value leaves its element out. parameters reuses
    // the namespaced Dictionary type, so its entries carry that namespace too.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected String asset;
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected Dictionary parameters;
    // code and level are attributes, which is why they are not in propOrder. code is marked
    // required, yet a document without it still unmarshals with code null unless a schema is set.
    // level is optional and reads as null when absent.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    @XmlAttribute(name = "level")
    protected String level;
    
    /**
     * Gets the value of the asset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAsset() {
        return asset;
    }
    
    /**
     * Sets the value of the asset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAsset(String value) {
        this.asset = value;
    }
    
    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link Dictionary }
     *     
     */
    public Dictionary getParameters() {
        return parameters;
    }
    
    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dictionary }
     *     
     */
    public void setParameters(Dictionary value) {
        this.parameters = value;
    }
    
    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }
    
    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }
    
    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevel() {
        return level;
    }
    
    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevel(String value) {
        this.level = value;
    }
    
}
