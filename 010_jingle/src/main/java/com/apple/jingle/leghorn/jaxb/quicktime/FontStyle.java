/*
 * Holds the default text style of a subtitle sample description as four optional attributes: a
 * font id, a face, a size and a colour. Each attribute is written only when its field is not null.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for font_style complex type: the default style of a subtitle sample description.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "font_style")
public class FontStyle {

    @XmlAttribute(name = "font_id")
    protected BigInteger fontId;
    /**
     * fontFace is stored as a number and is not decoded into anything else here.
     */
    @XmlAttribute(name = "font_face")
    protected BigInteger fontFace;
    /**
     * fontSize, like the other numbers, is a BigInteger that the setter does not range-check.
     */
    @XmlAttribute(name = "font_size")
    protected BigInteger fontSize;
    /**
     * fontColor is the only text attribute. Its string is passed through without parsing, so its
     * notation is whatever the writer used.
     */
    @XmlAttribute(name = "font_color")
    protected String fontColor;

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
     * Gets the value of the fontFace property.
     * 
     */
    public BigInteger getFontFace() {
        return fontFace;
    }

    /**
     * Sets the value of the fontFace property.
     * 
     */
    public void setFontFace(BigInteger value) {
        this.fontFace = value;
    }

    /**
     * Gets the value of the fontSize property.
     * 
     */
    public BigInteger getFontSize() {
        return fontSize;
    }

    /**
     * Sets the value of the fontSize property.
     * 
     */
    public void setFontSize(BigInteger value) {
        this.fontSize = value;
    }

    /**
     * Gets the value of the fontColor property.
     * 
     */
    public String getFontColor() {
        return fontColor;
    }

    /**
     * Sets the value of the fontColor property.
     * 
     */
    public void setFontColor(String value) {
        this.fontColor = value;
    }

}
