package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColorEncodingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorEncodingType", propOrder = {
    "primaries",
    "whitePoint",
    "peakBrightness",
    "minimumBrightness",
    "encoding",
    "colorSpace",
    "signalRange"
})
public class ColorEncodingType {

    // Elements are written in propOrder order: Primaries, WhitePoint, PeakBrightness,
    // MinimumBrightness, Encoding, ColorSpace, SignalRange. JAXB uses the fields, not the
    // accessors.
    @XmlElement(name = "Primaries", required = true)
    protected ColorPrimariesType primaries;
    // @XmlList packs every number into one element as whitespace-separated text; for example,
    // "0.3127 0.329" becomes a two-item list. The item count is not checked here.
    @XmlList
    @XmlElement(name = "WhitePoint", required = true)
    protected List<BigDecimal> whitePoint;
    // Whole numbers only. DisplayCharacteristicsType keeps brightness as decimals, so a fractional
    // value such as 0.005 cannot be held in this field.
    @XmlElement(name = "PeakBrightness", required = true)
    protected BigInteger peakBrightness;
    @XmlElement(name = "MinimumBrightness", required = true)
    protected BigInteger minimumBrightness;
    // These three strings are kept as given. This class enforces no set of allowed values.
    @XmlElement(name = "Encoding", required = true)
    protected String encoding;
    @XmlElement(name = "ColorSpace", required = true)
    protected String colorSpace;
    @XmlElement(name = "SignalRange", required = true)
    protected String signalRange;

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
        // Never returns null. If WhitePoint is missing, this is an empty list.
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
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPeakBrightness() {
        return peakBrightness;
    }

    /**
     * Sets the value of the peakBrightness property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPeakBrightness(BigInteger value) {
        this.peakBrightness = value;
    }

    /**
     * Gets the value of the minimumBrightness property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMinimumBrightness() {
        return minimumBrightness;
    }

    /**
     * Sets the value of the minimumBrightness property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMinimumBrightness(BigInteger value) {
        this.minimumBrightness = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

    /**
     * Gets the value of the colorSpace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColorSpace() {
        return colorSpace;
    }

    /**
     * Sets the value of the colorSpace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColorSpace(String value) {
        this.colorSpace = value;
    }

    /**
     * Gets the value of the signalRange property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignalRange() {
        return signalRange;
    }

    /**
     * Sets the value of the signalRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignalRange(String value) {
        this.signalRange = value;
    }

}
