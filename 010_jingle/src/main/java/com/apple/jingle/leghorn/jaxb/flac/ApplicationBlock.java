package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * applicationID is a primitive int, so a missing application_ID reads as 0 and is always written
 * back.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationBlock", propOrder = {
    "applicationID",
    "any"
})
public class ApplicationBlock {

    @XmlElement(name = "application_ID")
    protected int applicationID;
    // This is a lax wildcard that keeps one element. If the JAXBContext knows the element's name,
    // it becomes that bound object; otherwise it is a DOM Element.
    @XmlAnyElement(lax = true)
    protected Object any;

    /**
     * Gets the value of the applicationID property.
     * 
     */
    public int getApplicationID() {
        return applicationID;
    }

    /**
     * Sets the value of the applicationID property.
     * 
     */
    public void setApplicationID(int value) {
        this.applicationID = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getAny() {
        return any;
    }

    /**
     * Sets the value of the any property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setAny(Object value) {
        this.any = value;
    }

}
