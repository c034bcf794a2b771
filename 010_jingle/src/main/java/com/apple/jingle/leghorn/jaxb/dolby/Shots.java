package com.apple.jingle.leghorn.jaxb.dolby;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Shot list plus a total_duration attribute. The total is stored, not derived. Adding shots of
 * duration 24 and 48 leaves it unchanged, so whoever adds shots must set it themselves, for
 * example to 72.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Shots", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com", propOrder = {
    "shot"
})
public class Shots {

    protected List<Shot> shot;
    @XmlAttribute(name = "total_duration")
    protected BigInteger totalDuration;

    /**
     * Gets the value of the shot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Shot }
     * 
     * 
     */
    public List<Shot> getShot() {
        // Created on first access so callers never get null. An empty list writes no shot
        // elements.
        if (shot == null) {
            shot = new ArrayList<Shot>();
        }
        return this.shot;
    }

    /**
     * Gets the value of the totalDuration property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getTotalDuration() {
        return totalDuration;
    }

    /**
     * Sets the value of the totalDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setTotalDuration(BigInteger value) {
        this.totalDuration = value;
    }

}
