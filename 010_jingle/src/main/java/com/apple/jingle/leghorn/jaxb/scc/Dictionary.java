/*
 * JAXB binding for a list of dictionary entries, written as repeated entry elements; callers fill
 * it through the live list from getEntry.
 */
package com.apple.jingle.leghorn.jaxb.scc;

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

    @XmlElement(required = true)
    protected List<DictionaryEntry> entry;

    // Creates the list on first call, so it never returns null and anything added to it belongs to
    // this object.
    public List<DictionaryEntry> getEntry() {
        if (entry == null) {
            entry = new ArrayList<DictionaryEntry>();
        }
        return this.entry;
    }

}
