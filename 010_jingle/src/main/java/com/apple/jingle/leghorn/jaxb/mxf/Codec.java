/*
 * Wraps a codec element's text in one string field that JAXB reads and writes directly; it has no
 * attributes, so the text is all it carries.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "codec", propOrder={"value"})
public class Codec {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
