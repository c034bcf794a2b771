package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Dictionary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "entry"
})

public class Dictionary {

    // This type sits in its own namespace, set on @XmlType. The required flag affects only the
    // schema: the list may still be empty, and getEntry never returns null.
    @XmlElement(required = true)
    protected List<DictionaryEntry> entry;

    /**
     * Gets the value of the entry property.
     * 
     * <p>This accessor method returns a reference to the live list,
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
        if (entry == null) {
            this.entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }

}
