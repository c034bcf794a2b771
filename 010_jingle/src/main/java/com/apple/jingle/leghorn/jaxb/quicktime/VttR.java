package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vttR complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vttR", propOrder = {
    "resource"
})
public class VttR {

    /** The resource. */
    @XmlElement(required = true)
    protected VttResource resource;

    /**
     * Gets the value of the resource property.
     *
     * @return possible object is {@link VttResource }
     */
    public VttResource getResource() {
        // Required by the schema, but null if the resource element is absent and no validation
        // ran.
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value
     * allowed object is {@link VttResource }
     */
    public void setResource(VttResource value) {
        this.resource = value;
    }

}
