package com.apple.jingle.leghorn.jaxb.aac;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for formats complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="formats">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}format" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="changes" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formats", propOrder = { "format" })
public class Formats {

    // Holds the format elements in document order.
    @XmlElement(required = true)
    protected List<Format> format;
    // A primitive long, so an absent changes attribute cannot be told apart from 0, and getChanges
    // never returns null.
    @XmlAttribute(name = "changes", required = true)
    protected long changes;

    /**
     * Gets the value of the format property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the format property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFormat().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Format }
     */
    public List<Format> getFormat() {
        // Created on first call so callers can append formats without a null check. Later calls
        // return the same list object.
        if (format == null)
        {
            format = new ArrayList<Format>();
        }
        return this.format;
    }

    /**
     * Gets the value of the changes property.
     * 
     * @return possible object is {@link Long }
     */
    public long getChanges() {
        return changes;
    }

    /**
     * Sets the value of the changes property.
     * 
     * @param value
     *            allowed object is {@link Long }
     */
    public void setChanges(long value) {
        this.changes = value;
    }

}
