/*
 * Carries a notification's parameters as a list of key/value entries in one namespace. The list is
 * the only state, and callers reach it through getEntry, adding or removing entries in place.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Dictionary complex type: the parameters of a notification.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "entry"
})
public class Dictionary {

    // Entries keep their document order, and nothing here stops two entries from having the same
    // key; the field stays null until unmarshalling fills it or getEntry first runs.
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected List<DictionaryEntry> entry;

    /**
     * Gets the value of the entry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DictionaryEntry }
     * 
     */
    public List<DictionaryEntry> getEntry() {
        // Creating the list lazily means getEntry never returns null, so callers can add entries
        // without a null check; an empty list writes no entry elements.
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }

}
