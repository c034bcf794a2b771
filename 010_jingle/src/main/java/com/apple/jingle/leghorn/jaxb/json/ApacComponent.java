package com.apple.jingle.leghorn.jaxb.json;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One audio component whose type is declared in no namespace. The role and locale strings are
 * stored as given, with no format check. A null ducking writes no ducking element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApacComponent", namespace = "", propOrder = {
    "role",
    "locale",
    "ducking"
})
public class ApacComponent {

    protected String role;
    protected String locale;
    protected Ducking ducking;

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the ducking property.
     * 
     * @return
     *     possible object is
     *     {@link Ducking }
     *     
     */
    public Ducking getDucking() {
        return ducking;
    }

    /**
     * Sets the value of the ducking property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ducking }
     *     
     */
    public void setDucking(Ducking value) {
        this.ducking = value;
    }

}
