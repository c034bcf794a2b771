package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisplayCharacteristicsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplayCharacteristicsType", propOrder = {
    "id",
    "name",
    "primaries",
    "whitePoint",
    "peakBrightness",
    "minimumBrightness",
    "eotf",
    "diagonalSize"
})
public class DisplayCharacteristicsType {

    // The accessors are named getID/setID and getEOTF/setEOTF, after the XML names. JAXB uses the
    // fields, so these method names matter only to callers.
    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Primaries", required = true)
    protected ColorPrimariesType primaries;
    // One element holding whitespace-separated numbers; for example, "0.3127 0.329" gives two
    // items. The count is not checked.
    @XmlList
    @XmlElement(name = "WhitePoint", required = true)
    protected List<BigDecimal> whitePoint;
    // Decimal here, unlike the whole-number brightness in ColorEncodingType, so a value such as
    // 0.005 is kept exactly. Copying between the two types requires choosing how to round.
    @XmlElement(name = "PeakBrightness", required = true)
    protected BigDecimal peakBrightness;
    @XmlElement(name = "MinimumBrightness", required = true)
    protected BigDecimal minimumBrightness;
    // The only optional element in this type. A null value omits EOTF, and the field stays null
    // when the input lacks it.
    @XmlElement(name = "EOTF")
    protected String eotf;
    // Non-negative only in the schema. The setter accepts any BigInteger, negatives included.
    @XmlElement(name = "DiagonalSize", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger diagonalSize;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the primaries property.
     * 
     * @return
     *     possible object is
     *     {@link ColorPrimariesType }
     *     
     */
    public ColorPrimariesType getPrimaries() {
        return primaries;
    }

    /**
     * Sets the value of the primaries property.
     * 
     * @param value
     *     allowed object is
     *     {@link ColorPrimariesType }
     *     
     */
    public void setPrimaries(ColorPrimariesType value) {
        this.primaries = value;
    }

    /**
     * Gets the value of the whitePoint property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the whitePoint property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWhitePoint().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     */
    public List<BigDecimal> getWhitePoint() {
        if (whitePoint == null) {
            this.whitePoint = new ArrayList<BigDecimal>();
        }
        return this.whitePoint;
    }

    /**
     * Gets the value of the peakBrightness property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPeakBrightness() {
        return peakBrightness;
    }

    /**
     * Sets the value of the peakBrightness property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPeakBrightness(BigDecimal value) {
        this.peakBrightness = value;
    }

    /**
     * Gets the value of the minimumBrightness property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumBrightness() {
        return minimumBrightness;
    }

    /**
     * Sets the value of the minimumBrightness property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumBrightness(BigDecimal value) {
        this.minimumBrightness = value;
    }

    /**
     * Gets the value of the eotf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEOTF() {
        return eotf;
    }

    /**
     * Sets the value of the eotf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEOTF(String value) {
        this.eotf = value;
    }

    /**
     * Gets the value of the diagonalSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getDiagonalSize() {
        return diagonalSize;
    }

    /**
     * Sets the value of the diagonalSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setDiagonalSize(BigInteger value) {
        this.diagonalSize = value;
    }

}
