/*
 * Holds a text value with an optional language attribute, both kept as strings.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserText", propOrder = {
    "value"
})
public class UserText {

    @XmlValue
    protected String value;
    // The XML attribute is Language, with a capital L. The language schema type affects only the
    // schema, so the field is null when absent and the tag is not checked here.
    @XmlAttribute(name = "Language")
    @XmlSchemaType(name = "language")
    protected String language;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

}
