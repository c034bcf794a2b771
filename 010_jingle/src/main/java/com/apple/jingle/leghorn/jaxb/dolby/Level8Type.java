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
 * <p>Java class for Level8Type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Level8Type", propOrder = {
    "tid",
    "l8Trim",
    "midContrastBias",
    "highlightClipping",
    "saturationVectorField",
    "hueVectorField"
})
public class Level8Type {

    // propOrder fixes this element order: TID, L8Trim, MidContrastBias, HighlightClipping,
    // SaturationVectorField, HueVectorField. nonNegativeInteger binds only the schema, and setTID
    // does not check the sign.
    @XmlElement(name = "TID", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger tid;
    // L8Trim floats go into one element as whitespace-separated text. For example, 0.1 and 0.2
    // become "0.1 0.2".
    @XmlList
    @XmlElement(name = "L8Trim", type = Float.class)
    protected List<Float> l8Trim;
    // MidContrastBias and HighlightClipping are primitive floats. A missing element unmarshals as
    // 0.0, and both are always written, even when never set.
    @XmlElement(name = "MidContrastBias")
    protected float midContrastBias;
    @XmlElement(name = "HighlightClipping")
    protected float highlightClipping;
    // SaturationVectorField and HueVectorField are each one element holding a space-separated
    // float list. The code puts no fixed length or range on either list.
    @XmlList
    @XmlElement(name = "SaturationVectorField", type = Float.class)
    protected List<Float> saturationVectorField;
    @XmlList
    @XmlElement(name = "HueVectorField", type = Float.class)
    protected List<Float> hueVectorField;
    @XmlAttribute(name = "level", required = true)
    protected BigInteger level;

    /**
     * 属性 tid 的Getter方法 <br>
     *<br>
     * @return tid
     */
    public BigInteger getTID() {
        return tid;
    }

    /**
     * 设置属性 tid 的setter方法 <br>
     *<br>
     * @param value tid
     */
    public void setTID(BigInteger value) {
        this.tid = value;
    }

    /**
     * Gets the value of the l8Trim property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the l8Trim property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getL8Trim().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>l8Trim</code> list, created if null.
     */
    public List<Float> getL8Trim() {
        // Unmarshalling sets the field directly, so a list is created here only when the element
        // was absent or the object was built in code.
        if (l8Trim == null) {
            l8Trim = new ArrayList<Float>();
        }
        return this.l8Trim;
    }

    /**
     * 属性 midContrastBias 的Getter方法 <br>
     *<br>
     * @return midContrastBias
     */
    public float getMidContrastBias() {
        return midContrastBias;
    }

    /**
     * 设置属性 midContrastBias 的setter方法 <br>
     *<br>
     * @param value midContrastBias
     */
    public void setMidContrastBias(float value) {
        this.midContrastBias = value;
    }

    /**
     * Gets the value of the highlightClipping property.
     * 
     */
    public float getHighlightClipping() {
        return highlightClipping;
    }

    /**
     * Sets the value of the highlightClipping property.
     * 
     */
    public void setHighlightClipping(float value) {
        this.highlightClipping = value;
    }

    /**
     * Gets the value of the saturationVectorField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the saturationVectorField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSaturationVectorField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>saturationVectorField</code> list, created if null.
     */
    public List<Float> getSaturationVectorField() {
        // The returned list is live, so additions through this reference are marshalled with the
        // object.
        if (saturationVectorField == null) {
            saturationVectorField = new ArrayList<Float>();
        }
        return this.saturationVectorField;
    }

    /**
     * Gets the value of the hueVectorField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hueVectorField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHueVectorField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     * 
     * 
     * @return
     *     the live <code>hueVectorField</code> list, created if null.
     */
    public List<Float> getHueVectorField() {
        if (hueVectorField == null) {
            hueVectorField = new ArrayList<Float>();
        }
        return this.hueVectorField;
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
        // The default of 8 is computed on each call and never kept. The marshalled output omits
        // level while the field is null.
        if (level == null) {
            return new BigInteger("8");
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
