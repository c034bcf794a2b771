package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColorPrimariesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorPrimariesType", propOrder = {
    "red",
    "green",
    "blue"
})
public class ColorPrimariesType {

    // Each primary is a single element holding whitespace-separated numbers; for example,
    // <Red>0.68 0.32</Red> gives a two-item list. The count is not checked, so a list of any
    // length marshals unchanged.
    @XmlList
    @XmlElement(name = "Red", required = true)
    protected List<BigDecimal> red;
    @XmlList
    @XmlElement(name = "Green", required = true)
    protected List<BigDecimal> green;
    @XmlList
    @XmlElement(name = "Blue", required = true)
    protected List<BigDecimal> blue;

    /**
     * Gets the value of the red property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the red property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRed().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     */
    public List<BigDecimal> getRed() {
        // Never returns null; getGreen and getBlue behave the same. The returned list is live and
        // is what gets marshalled.
        if (red == null) {
            this.red = new ArrayList<BigDecimal>();
        }
        return this.red;
    }

    /**
     * Gets the value of the green property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the green property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGreen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     */
    public List<BigDecimal> getGreen() {
        if (green == null) {
            this.green = new ArrayList<BigDecimal>();
        }
        return this.green;
    }

    /**
     * Gets the value of the blue property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the blue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBlue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BigDecimal }
     * 
     * 
     */
    public List<BigDecimal> getBlue() {
        if (blue == null) {
            this.blue = new ArrayList<BigDecimal>();
        }
        return this.blue;
    }

}
