/*
 * Binds one font table entry: a required numeric font_id and an optional name, both attributes of
 * a font element that Ftab collects.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for font_entry complex type: one entry of a font table.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "font_entry")
public class FontEntry {

    /**
     * fontId is a BigInteger and may be null even though the schema requires it. Nothing here
     * keeps ids unique within a table, and a null name is left out of the output.
     */
    @XmlAttribute(name = "font_id", required = true)
    protected BigInteger fontId;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the fontId property.
     * 
     */
    public BigInteger getFontId() {
        return fontId;
    }

    /**
     * Sets the value of the fontId property.
     * 
     */
    public void setFontId(BigInteger value) {
        this.fontId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

}
