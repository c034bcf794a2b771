package com.apple.jingle.leghorn.jaxb.mpeg2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <pre>
 * &lt;complexType name="Dictionary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entry" type="{http://beans.media.leghorn.jingle.apple.com}DictionaryEntry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "entry"
})
public class Dictionary {

    // Each entry element must carry the beans namespace to be bound. The schema requires at least
    // one entry, yet an empty list is possible and marshals with no entry children.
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
        // The list is created lazily, so this getter never returns null.
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }

}
