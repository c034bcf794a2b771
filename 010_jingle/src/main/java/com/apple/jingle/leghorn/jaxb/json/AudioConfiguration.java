package com.apple.jingle.leghorn.jaxb.json;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root AudioConfiguration element, in no namespace. Its type is anonymous, so the element name is
 * the only handle readers have. Fields are bound directly and written in propOrder order:
 * describer, components, notifications, then data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "component",
    "notifications",
    "data"
})
@XmlRootElement(name = "AudioConfiguration", namespace = "")
public class AudioConfiguration {

    // required only marks the schema. The setter still accepts null, so nothing here guarantees
    // that a describer is present.
    @XmlElement(required = true)
    protected DescriberInformation describer;
    protected List<ApacComponent> component;
    protected NotificationList notifications;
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
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApacComponent }
     * 
     * 
     */
    public List<ApacComponent> getComponent() {
        // Created on first access so callers never get null. An empty list writes no component
        // elements.
        if (component == null) {
            component = new ArrayList<ApacComponent>();
        }
        return this.component;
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
