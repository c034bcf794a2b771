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
 * <p>Java class for Level1Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level1Type", propOrder = {
    "imageCharacter"
})
public class Level1Type {

    // @XmlList packs every value into one ImageCharacter element as whitespace-separated text. The
    // floats 0.1, 0.5 and 0.9 become "0.1 0.5 0.9".
    @XmlList
    @XmlElement(name = "ImageCharacter", type = Float.class)
    protected List<Float> imageCharacter;
    // level is written as an attribute of the element, not as a child element.
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the imageCharacter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the imageCharacter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImageCharacter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>imageCharacter</code> list, created if null.
     */
    public List<Float> getImageCharacter() {
        if (imageCharacter == null) {
            imageCharacter = new ArrayList<Float>();
        }
        return this.imageCharacter;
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
        // The default of 1 is not stored. The field stays null, and since marshalling reads the
        // field, the attribute is omitted unless setLevel was called.
        if (level == null) {
            return new BigInteger("1");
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
