package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the same chapter count as ChapterImageTrack, but on a plain Track. Both use the element
 * name number_of_chapters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chapter_track", propOrder = {
    "numberOfChapters"
})
public class ChapterTrack
    extends Track
{

    // Marked required and nonNegativeInteger in the schema, yet nothing here rejects null or a
    // negative value.
    @XmlElement(name = "number_of_chapters", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numberOfChapters;

    /**
     * Gets the value of the numberOfChapters property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumberOfChapters() {
        return numberOfChapters;
    }

    /**
     * Sets the value of the numberOfChapters property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumberOfChapters(BigInteger value) {
        this.numberOfChapters = value;
    }

}
