/*
 * Binds a nested tree of keys. A Dictionary holds entry and sub_dict items in document order, and
 * each SubDictionary is itself a Dictionary, so trees can nest to any depth.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dictionary", propOrder = {"entryOrSubDict"})
@XmlSeeAlso({com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo.SubDictionary.class})
public class Dictionary {

    // Each item is mapped by its class: SimpleDictionaryEntry becomes entry and SubDictionary
    // becomes sub_dict. Readers must test the type of each item.
    @XmlElements({
        @XmlElement(name = "entry", type = com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo.SimpleDictionaryEntry.class),
        @XmlElement(name = "sub_dict", type = com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo.SubDictionary.class)
    })
    protected List<Object> entryOrSubDict;

    public List<Object> getEntryOrSubDict() {
        if (this.entryOrSubDict == null) {
            this.entryOrSubDict = new ArrayList<Object>();
        }
        return this.entryOrSubDict;
    }
}
