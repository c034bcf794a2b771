package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotificationList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;element name="notification" type="{http://beans.media.leghorn.jingle.apple.com}Notification"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationList", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
		"notification"
})
public class NotificationList {
	// Each item is written as a notification element in list order. The schema expects at least
	// one, but an empty list writes none.
	protected List<Notification> notification;
	
	/**
	 * Gets the value of the notification property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the notification property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getNotification().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Notification }
	 * 
	 * 
	 */
	public List<Notification> getNotification() {
		// Created on first access, so callers never get null. Notifications are added through the
		// returned list.
		if (notification == null) {
			notification = new ArrayList<Notification>();
		}
		return this.notification;
	}
	
}
