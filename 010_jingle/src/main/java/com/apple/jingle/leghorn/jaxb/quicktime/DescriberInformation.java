/*
 * Records which program wrote a description, as name and version child elements in one fixed
 * namespace. JAXB binds the fields directly and writes name before version, in the order propOrder
 * lists them.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Name and version of the software that wrote the description.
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

    // Both elements are required in the schema, but the fields start as null and the setters
    // accept any string. A caller must set both before marshalling for both elements to appear in
    // the output.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String name;
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String version;

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
