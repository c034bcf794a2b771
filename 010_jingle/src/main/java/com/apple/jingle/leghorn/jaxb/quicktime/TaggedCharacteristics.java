/*
 * Holds a list of strings, each marshalled as a repeated characteristic element.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagged_characteristics", propOrder = {
    "characteristic"
})
public class TaggedCharacteristics {

    protected List<String> characteristic;

    // Creates the list on first use and returns it live, so it is never null and edits to it
    // change what is marshalled.
    public List<String> getCharacteristic() {
        if (characteristic == null) {
            characteristic = new ArrayList<>();
        }
        return this.characteristic;
    }

}
