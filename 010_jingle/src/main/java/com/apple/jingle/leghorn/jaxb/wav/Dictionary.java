/*
 * Holds an ordered list of DictionaryEntry elements bound through JAXB field access. The list is
 * created lazily, so callers fill it through getEntry rather than through a setter.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "entry"
})
public class Dictionary {

    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com", required = true)
    protected List<DictionaryEntry> entry;

    // Returns the live list, never null, so anything added to it goes straight into the marshalled
    // content.
    public List<DictionaryEntry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<>();
        }
        return this.entry;
    }

}
