/*
 * JAXB bean holding a list of Alert entries that are marshalled as repeated warning elements.
 */
package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningList", propOrder = {
    "warning"
})
public class WarningList {

    protected List<Alert> warning;

    // Creates the list on first call and returns the live list, so callers add warnings to it
    // directly.
    public List<Alert> getWarning() {
        if (warning == null) {
            warning = new ArrayList<Alert>();
        }
        return this.warning;
    }

}
