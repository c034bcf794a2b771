/*
 * Binds a key attribute and text content to two strings with plain accessors.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One entry of a Dictionary: the key attribute and the text value, as in
 * &lt;entry key="000"&gt;value&lt;/entry&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleDictionaryEntry", propOrder = {"value"})
public class SimpleDictionaryEntry {
    @XmlValue
    protected String value;
    // anySimpleType accepts any text and the key stays a string, so "000" remains "000" rather
    // than becoming 0. required is checked only under schema validation.
    @XmlAttribute(name = "key", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String key;

    public String getValue() {
        return this.value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getKey() {
        return this.key;
    }
    public void setKey(String value) {
        this.key = value;
    }
}
