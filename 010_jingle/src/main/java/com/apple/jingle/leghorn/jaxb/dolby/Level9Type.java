package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Level9Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level9Type", propOrder = {
    "sourceColorModel",
    "sourceColorPrimary"
})
public class Level9Type {

    // sourceColorModel is a primitive int. A missing element reads as 0 and cannot be told apart
    // from an explicit 0.
    @XmlElement(name = "SourceColorModel")
    protected int sourceColorModel;
    // Every SourceColorPrimary value sits in one element, space separated, as BigDecimal so
    // decimal text keeps its exact digits. The code puts no fixed count on this list.
    @XmlList
    @XmlElement(name = "SourceColorPrimary", required = true)
    protected List<BigDecimal> sourceColorPrimary;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the sourceColorModel property.
     * 
     */
    public int getSourceColorModel() {
        return sourceColorModel;
    }

    /**
     * Sets the value of the sourceColorModel property.
     * 
     */
    public void setSourceColorModel(int value) {
        this.sourceColorModel = value;
    }

    /**
     * Gets the value of the sourceColorPrimary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sourceColorPrimary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSourceColorPrimary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     * @return
     *     the live <code>sourceColorPrimary</code> list, created if null.
     */
    public List<BigDecimal> getSourceColorPrimary() {
        // A list is created on first access only if unmarshalling left the field null.
        if (sourceColorPrimary == null) {
            sourceColorPrimary = new ArrayList<BigDecimal>();
        }
        return this.sourceColorPrimary;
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
        // The default of 9 is returned without being stored. The level attribute is omitted when
        // marshalling until setLevel is called.
        if (level == null) {
            return new BigInteger("9");
        }
        return level;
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
