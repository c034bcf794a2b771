package com.apple.jingle.leghorn.jaxb.aac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DescriberInformation complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="DescriberInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}name"/>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}version"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *         
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriberInformation", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = { "name", "version" })
public class DescriberInformation {

    // Both elements must carry this namespace URI. A name or version element in any other
    // namespace does not match and leaves the field null. The type is declared in the same
    // namespace, so the type and both elements must change together.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String name;
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String version;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
