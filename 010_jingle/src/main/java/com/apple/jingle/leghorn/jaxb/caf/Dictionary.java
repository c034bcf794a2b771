package com.apple.jingle.leghorn.jaxb.caf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Dictionary complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Dictionary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://beans.media.leghorn.jingle.apple.com}entry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "entry"
})
public class Dictionary {
    
    // The field stays null until getEntry is first called, so code should go through getEntry
    // rather than the field. required = true is not enforced: an empty list writes no entry
    // elements and still marshals without error.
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
        // Created once and kept, so callers never get null and every later call returns the same
        // live list that gets marshalled.
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }
    
}
