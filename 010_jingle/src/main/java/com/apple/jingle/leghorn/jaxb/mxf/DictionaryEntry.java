/*
 * Binds key/value pairs the same way as the other DictionaryEntry types: element text goes to
 * value and the required key attribute to key, both bound field by field.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DictionaryEntry", namespace="http://beans.media.leghorn.jingle.apple.com", propOrder={"value"})
public class DictionaryEntry {

    @XmlValue
    protected String value;
    // Setter accepts null even though the schema requires the key.
    @XmlAttribute(name = "key", required = true)
    protected String key;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

}
