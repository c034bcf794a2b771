package com.apple.jingle.leghorn.jaxb.flac;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written with both counts first, then the lists, then notifications.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationReport", propOrder = { "warnings", "errors", "warning", "error", "notifications" })
public class ValidationReport {

    // The counts are stored on their own and are not derived from the list sizes. Adding to
    // getWarning() or getError() leaves them unchanged. Absent elements read as 0.
    protected int warnings;
    protected int errors;
    // Each string becomes one repeated "warning" element, and an empty list writes none.
    protected List<String> warning;
    protected List<String> error;
    protected NotificationList notifications;

    /**
     * Gets the value of the warnings property.
     * 
     */
    public int getWarnings() {
        return warnings;
    }

    /**
     * Sets the value of the warnings property.
     * 
     */
    public void setWarnings(int value) {
        this.warnings = value;
    }

    /**
     * Gets the value of the errors property.
     * 
     */
    public int getErrors() {
        return errors;
    }

    /**
     * Sets the value of the errors property.
     * 
     */
    public void setErrors(int value) {
        this.errors = value;
    }

    /**
     * Gets the value of the warning property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the warning property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWarning().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getWarning() {
        // The list is created on first access, so callers never get null. A report with no
        // warnings still returns an empty, writable list.
        if (warning == null) {
            warning = new ArrayList<String>();
        }
        return this.warning;
    }

    /**
     * Gets the value of the error property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getError() {
        // Same lazy creation as the warning list.
        if (error == null) {
            error = new ArrayList<String>();
        }
        return this.error;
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

}
