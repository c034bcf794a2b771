package com.apple.jingle.leghorn.jaxb.json;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", propOrder = {
    "entry"
})
public class Dictionary {

    // Entries sit in the media beans namespace, not the type's own. required does not stop the
    // list from being empty, and an empty list writes no entry elements.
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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DictionaryEntry }
     * 
     * 
     */
    public List<DictionaryEntry> getEntry() {
        // Created on first access so callers never get null.
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }

}
