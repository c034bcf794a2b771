/*
 * Holds a name and a version as two child elements, written name first and then version as
 * propOrder fixes, both in the namespace given on the type.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriberInformation", namespace="http://beans.media.leghorn.jingle.apple.com", propOrder={"name", "version"})
public class DescriberInformation {

    // Both elements are marked required in the schema, though the setters take null without
    // complaint.
    @XmlElement(namespace="http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String name;
    @XmlElement(namespace="http://beans.media.leghorn.jingle.apple.com", required = true)
    protected String version;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
