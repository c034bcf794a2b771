package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DVGlobalDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVGlobalDataType", propOrder = {
    "masteringDisplay",
    "targetDisplay"
})
public class DVGlobalDataType {

    // Exactly one MasteringDisplay, written before any TargetDisplay elements.
    @XmlElement(name = "MasteringDisplay", required = true)
    protected DisplayCharacteristicsType masteringDisplay;
    // Zero or more TargetDisplay elements, kept in document order.
    @XmlElement(name = "TargetDisplay")
    protected List<DisplayCharacteristicsType> targetDisplay;
    // An attribute, so propOrder does not list it. It is required only in the schema.
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the masteringDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayCharacteristicsType }
     *     
     */
    public DisplayCharacteristicsType getMasteringDisplay() {
        return masteringDisplay;
    }

    /**
     * Sets the value of the masteringDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayCharacteristicsType }
     *     
     */
    public void setMasteringDisplay(DisplayCharacteristicsType value) {
        this.masteringDisplay = value;
    }

    /**
     * Gets the value of the targetDisplay property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetDisplay property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetDisplay().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisplayCharacteristicsType }
     * 
     * 
     */
    public List<DisplayCharacteristicsType> getTargetDisplay() {
        if (targetDisplay == null) {
            this.targetDisplay = new ArrayList<DisplayCharacteristicsType>();
        }
        return this.targetDisplay;
    }

    /**
     * Gets the value of the level property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getLevel() {
        // A missing attribute reads as 0, returned as a new BigInteger on each call. The field
        // itself stays null, so the attribute is omitted on output until setLevel is given a
        // value. Calling setLevel(null) brings back the 0 default.
        if (level == null) {
            return new BigInteger("0");
        } else {
            return level;
        }
    }

    /**
     * Sets the value of the level property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setLevel(BigInteger value) {
        this.level = value;
    }

}
