/*
 * Wraps a repeated sequence of alert elements as a list of Alert.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlertList", propOrder = {"alert"})
public class AlertList {
    protected List<Alert> alert;

    // Creates the list on first use and returns the live list. There is no setter, so alerts are
    // added through this list.
    public List<Alert> getAlert() {
        if (this.alert == null) {
            this.alert = new ArrayList<Alert>();
        }
        return this.alert;
    }
}
