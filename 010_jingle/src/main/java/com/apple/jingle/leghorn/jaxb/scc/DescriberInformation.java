/*
 * Holds a describer's name and version as two string child elements, written name first as
 * propOrder sets.
 */
package com.apple.jingle.leghorn.jaxb.scc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DescriberInformation", propOrder = {
    "name",
    "version"
})
public class DescriberInformation {

    // Both elements take the package namespace, not the scc namespace of the describer element
    // that holds them.
    @XmlElement(required = true)
    protected String name;
    // required marks both elements in the schema only, so after unmarshalling without validation
    // either may be null. Values are stored as read.
    @XmlElement(required = true)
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
