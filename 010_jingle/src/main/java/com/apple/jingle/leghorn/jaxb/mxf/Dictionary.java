/*
 * Binds a Dictionary type that holds an ordered sequence of entry elements; a Notification carries
 * one as its parameters.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace="http://beans.media.leghorn.jingle.apple.com", propOrder = {"entry"})
public class Dictionary {

    @XmlElement(required = true)
    protected List<DictionaryEntry> entry;
     
    // Lazily creates and returns the live list. Entries are added to it directly, since there is
    // no setter.
    public List<DictionaryEntry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }
     
}
