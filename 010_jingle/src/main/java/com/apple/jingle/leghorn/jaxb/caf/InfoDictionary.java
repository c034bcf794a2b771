package com.apple.jingle.leghorn.jaxb.caf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for infoDictionary complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="infoDictionary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}entry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoDictionary", propOrder = {
    "entry"
})
public class InfoDictionary {
    
    // Unlike Dictionary's list, this annotation gives no namespace, and the items are
    // InfoDictionaryEntry. The field stays null until getEntry is first called, and required =
    // true is not enforced when the list is empty.
    @XmlElement(required = true)
    protected List<InfoDictionaryEntry> entry;
    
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
    * {@link InfoDictionaryEntry }
    * 
    * 
    */
    public List<InfoDictionaryEntry> getEntry() {
        // The list is created lazily so callers can add to it without a null check. The stored
        // list itself is returned, so changes made through it are marshalled.
        if (entry == null) {
            entry = new ArrayList<InfoDictionaryEntry>();
        }
        return this.entry;
    }
    
}
