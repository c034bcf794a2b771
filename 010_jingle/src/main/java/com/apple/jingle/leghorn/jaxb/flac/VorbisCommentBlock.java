package com.apple.jingle.leghorn.jaxb.flac;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * vendor_name comes first, then the count, then the repeated comment elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VorbisCommentBlock", propOrder = { "vendorName", "comments", "comment" })
public class VorbisCommentBlock {

    @XmlElement(name = "vendor_name", required = true)
    protected String vendorName;
    // Kept apart from the comment list. Its value is whatever was read or set, and it does not
    // follow getComment().size().
    protected int comments;
    // required = true only affects the schema. The list may still be empty, and then no comment
    // element is written.
    @XmlElement(required = true)
    protected List<VorbisComment> comment;

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     */
    public int getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     */
    public void setComments(int value) {
        this.comments = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VorbisComment }
     * 
     * 
     */
    public List<VorbisComment> getComment() {
        // Lazily created, so the getter never returns null and callers can add to it directly.
        if (comment == null) {
            comment = new ArrayList<VorbisComment>();
        }
        return this.comment;
    }

}
