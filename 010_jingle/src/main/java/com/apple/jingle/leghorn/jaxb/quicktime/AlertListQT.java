/*
 * Wraps a repeating list of AlertItemQT elements for JAXB binding.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alertListQT", propOrder = {
    "alert"
})
public class AlertListQT {

    protected List<AlertItemQT> alert;

    // Creates the list on first call, so it is never null; callers edit the returned list
    // directly, as there is no setter.
    public List<AlertItemQT> getAlert() {
        if (alert == null) {
            alert = new ArrayList<AlertItemQT>();
        }
        return this.alert;
    }

}
