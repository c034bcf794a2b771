/*
 * Holds the four edges of a subtitle's default text box as attributes of a default_text_box
 * element. JAXB reads and writes them directly through the fields, and the getters and setters are
 * plain accessors for Java callers that do no checking or conversion.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for default_text_box complex type: the default text box of a subtitle sample
 * description.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "default_text_box")
public class DefaultTextBox {

    /**
     * Edges are BigInteger, so any integer in the XML fits. Each attribute is marked required for
     * the schema, but a setter still accepts null, and a null edge is left out of the marshalled
     * element.
     */
    @XmlAttribute(name = "top", required = true)
    protected BigInteger top;
    @XmlAttribute(name = "left", required = true)
    protected BigInteger left;
    @XmlAttribute(name = "bottom", required = true)
    protected BigInteger bottom;
    @XmlAttribute(name = "right", required = true)
    protected BigInteger right;

    /**
     * Gets the value of the top property.
     * 
     */
    public BigInteger getTop() {
        return top;
    }

    /**
     * Sets the value of the top property.
     * 
     */
    public void setTop(BigInteger value) {
        this.top = value;
    }

    /**
     * Gets the value of the left property.
     * 
     */
    public BigInteger getLeft() {
        return left;
    }

    /**
     * Sets the value of the left property.
     * 
     */
    public void setLeft(BigInteger value) {
        this.left = value;
    }

    /**
     * Gets the value of the bottom property.
     * 
     */
    public BigInteger getBottom() {
        return bottom;
    }

    /**
     * Sets the value of the bottom property.
     * 
     */
    public void setBottom(BigInteger value) {
        this.bottom = value;
    }

    /**
     * Gets the value of the right property.
     * 
     */
    public BigInteger getRight() {
        return right;
    }

    /**
     * Sets the value of the right property.
     * 
     */
    public void setRight(BigInteger value) {
        this.right = value;
    }

}
