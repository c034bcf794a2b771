package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the content-mapping document. Field access means JAXB reads and writes these
 * fields directly and never calls the getters. propOrder fixes the order of elements on output.
 * Its entries must match the Java field names, so renaming a field means updating propOrder as
 * well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "output",
    "notifications",
    "data"
})
@XmlRootElement(name = "DolbyContentMapping", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
public class DolbyContentMapping {

    // required only marks the schema. The setter still accepts null, so the caller has to make
    // sure a describer is present.
    @XmlElement(namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com", required = true)
    protected DescriberInformation describer;
    @XmlElement(namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
    protected List<Output> output;
    @XmlElement(namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
    protected NotificationList notifications;
    @XmlElement(namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com")
    protected String data;

    /**
     * Gets the value of the describer property.
     * 
     * @return
     *     possible object is
     *     {@link DescriberInformation }
     *     
     */
    public DescriberInformation getDescriber() {
        return describer;
    }

    /**
     * Sets the value of the describer property.
     * 
     * @param value
     *     allowed object is
     *     {@link DescriberInformation }
     *     
     */
    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    /**
     * Gets the value of the output property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the output property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Output }
     * 
     * 
     */
    public List<Output> getOutput() {
        // Created on first access so callers never get null. The live list is returned, so changes
        // land in this object, and an empty list writes no output elements.
        if (output == null) {
            output = new ArrayList<Output>();
        }
        return this.output;
    }

    /**
     * Gets the value of the notifications property.
     * 
     * @return
     *     possible object is
     *     {@link NotificationList }
     *     
     */
    public NotificationList getNotifications() {
        return notifications;
    }

    /**
     * Sets the value of the notifications property.
     * 
     * @param value
     *     allowed object is
     *     {@link NotificationList }
     *     
     */
    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setData(String value) {
        this.data = value;
    }

}
