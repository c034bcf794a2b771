/*
 * Describes one data reference kept outside the movie file, as three attributes on one element: an
 * optional filename, an optional url and a required type, all held as plain strings.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ExternalReference complex type: a data reference outside the movie file.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalReference")
public class ExternalReference {

    /**
     * filename and url are optional and independent of each other: either, both or neither may be
     * set, and a null one is left out of the output.
     */
    @XmlAttribute(name = "filename")
    protected String filename;
    @XmlAttribute(name = "url")
    protected String url;
    /**
     * type is required by the schema but still starts as null, so it must be set before
     * marshalling for the attribute to appear.
     */
    @XmlAttribute(name = "type", required = true)
    protected String type;

    /**
     * Gets the value of the filename property.
     * 
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     */
    public void setFilename(String value) {
        this.filename = value;
    }

    /**
     * Gets the value of the url property.
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the type property.
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

}
