package com.apple.jingle.leghorn.jaxb.dolby;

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
 * <p>Java class for Level3Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level3Type", propOrder = {
    "l1Offset"
})
public class Level3Type {

    // L1Offset floats share a single element, separated by whitespace. An empty list leaves
    // nothing to write for the values.
    @XmlList
    @XmlElement(name = "L1Offset", type = Float.class)
    protected List<Float> l1Offset;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the l1Offset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the l1Offset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getL1Offset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>l1Offset</code> list, created if null.
     */
    public List<Float> getL1Offset() {
        // The getter is the only way to fill this list, because there is no setter.
        if (l1Offset == null) {
            l1Offset = new ArrayList<Float>();
        }
        return this.l1Offset;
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
        // Returns 3 only as a read-time default. The field stays null, so marshalling omits the
        // attribute until setLevel is called.
        if (level == null) {
            return new BigInteger("3");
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
