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
 * <p>Java class for Level254Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level254Type", propOrder = {
    "dmMode",
    "dmVersion",
    "cmVersion"
})
public class Level254Type {

    // These are primitive ints. An absent DMMode or DMVersion unmarshals as 0, and both are always
    // written, since an int cannot be null.
    @XmlElement(name = "DMMode")
    protected int dmMode;
    @XmlElement(name = "DMVersion")
    protected int dmVersion;
    // All CMVersion integers share one element, space separated. The values 2, 1 and 0 are written
    // as "2 1 0".
    @XmlList
    @XmlElement(name = "CMVersion", required = true)
    protected List<BigInteger> cmVersion;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the dmMode property.
     * 
     */
    public int getDMMode() {
        return dmMode;
    }

    /**
     * Sets the value of the dmMode property.
     * 
     */
    public void setDMMode(int value) {
        this.dmMode = value;
    }

    /**
     * Gets the value of the dmVersion property.
     * 
     */
    public int getDMVersion() {
        return dmVersion;
    }

    /**
     * Sets the value of the dmVersion property.
     * 
     */
    public void setDMVersion(int value) {
        this.dmVersion = value;
    }

    /**
     * Gets the value of the cmVersion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cmVersion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCMVersion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigInteger }
     * 
     * 
     * @return
     *     the live <code>cmVersion</code> list, created if null.
     */
    public List<BigInteger> getCMVersion() {
        // Unmarshalling fills the field directly, so this getter only creates a list when none was
        // read.
        if (cmVersion == null) {
            cmVersion = new ArrayList<BigInteger>();
        }
        return this.cmVersion;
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
        // The default of 254 is returned fresh on each call and never stored. Marshalling an
        // untouched object omits the level attribute.
        if (level == null) {
            return new BigInteger("254");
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
