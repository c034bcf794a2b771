package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CueSheet complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CueSheet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="catalog_number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tracks" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CueSheet", propOrder = {
    "catalogNumber",
    "tracks"
})
public class CueSheet {

    // The schema requires catalog_number, but it may be null here. Callers must set it for the
    // output to match.
    @XmlElement(name = "catalog_number", required = true)
    protected String catalogNumber;
    // This is bound under its field name "tracks". As a primitive, an absent element reads as 0
    // and the value is always written, so zero tracks and no element cannot be told apart.
    protected int tracks;

    /**
     * Gets the value of the catalogNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogNumber() {
        return catalogNumber;
    }

    /**
     * Sets the value of the catalogNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogNumber(String value) {
        this.catalogNumber = value;
    }

    /**
     * Gets the value of the tracks property.
     * 
     */
    public int getTracks() {
        return tracks;
    }

    /**
     * Sets the value of the tracks property.
     * 
     */
    public void setTracks(int value) {
        this.tracks = value;
    }

}
