/*
 * JAXB binding for a describer-information element whose name and version children are written in
 * that order, as propOrder fixes. Both are plain strings copied in and out with no checks, so the
 * getters return exactly what was unmarshalled or last set.
 */
package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name and version of the tool that wrote the description.
 * 
 * <p>Java class for DescriberInformation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriberInformation", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "name",
    "version"
})
public class DescriberInformation {

    // These elements name their namespace explicitly, matching the @XmlType namespace. Changing it
    // means existing documents no longer match these fields.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String name;
    // Free text, not parsed or compared; null when the element is missing.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String version;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // Null when the name element was absent, since required is not enforced on unmarshal
        // without a schema.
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
        // Accepts any string, including null; a null name is left out when marshalling.
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        // Follows the same null rule as the name setter: a null version is not written.
        this.version = value;
    }

}
