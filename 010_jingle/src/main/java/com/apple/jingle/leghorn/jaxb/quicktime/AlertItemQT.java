/*
 * Carries one alert message as a single optional child element for JAXB binding.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alertItemQT", propOrder = {
    "message"
})
public class AlertItemQT {

    // Stays null until it is set or until a message element is read.
    protected String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
