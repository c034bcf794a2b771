/*
 * A named, nested dictionary. It adds a required key attribute to the entry and sub_dict list it
 * inherits, which lets a tree nest further.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubDictionary")
public class SubDictionary extends Dictionary {
    /**
     * Typed as anySimpleType in the schema, and the value is kept as raw text.
     */
    @XmlAttribute(name = "key", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String key;

    public String getKey() {
        return this.key;
    }
    public void setKey(String value) {
        this.key = value;
    }
}
