/*
 * Extends OnScreenDisplayTrack with one required chapter count element, which is written after the
 * inherited elements.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chapter_image_track", propOrder = {
    "numberOfChapters"
})
public class ChapterImageTrack
    extends OnScreenDisplayTrack
{

    // The nonNegativeInteger schema type is not checked by the setter, which stores any BigInteger
    // or null; the field stays null until set.
    @XmlElement(name = "number_of_chapters", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numberOfChapters;

    public BigInteger getNumberOfChapters() {
        return numberOfChapters;
    }

    public void setNumberOfChapters(BigInteger value) {
        this.numberOfChapters = value;
    }

}
