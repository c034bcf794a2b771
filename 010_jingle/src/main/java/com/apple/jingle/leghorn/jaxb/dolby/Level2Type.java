package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Level2Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level2Type", propOrder = {
    "tid",
    "trim"
})
public class Level2Type {

    // nonNegativeInteger constrains only the schema. BigInteger and setTID accept a negative value
    // without any check.
    @XmlElement(name = "TID", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger tid;
    // Trim values are written together in one element as a space-separated list. For example, 0.5
    // and 1.25 become "0.5 1.25".
    @XmlList
    @XmlElement(name = "Trim", type = Float.class)
    protected List<Float> trim;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * Gets the value of the tid property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTID() {
        return tid;
    }

    /**
     * Sets the value of the tid property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTID(BigInteger value) {
        this.tid = value;
    }

    /**
     * Gets the value of the trim property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trim property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrim().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>trim</code> list, created if null.
     */
    public List<Float> getTrim() {
        // Changes made through the returned reference go straight into this object. No copy is
        // taken.
        if (trim == null) {
            trim = new ArrayList<Float>();
        }
        return this.trim;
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
        // The default of 2 is not written back to the field. A null level is still omitted from
        // the marshalled attribute.
        if (level == null) {
            return new BigInteger("2");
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
