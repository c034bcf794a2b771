package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One track, written in this element order: a single mastering display, any number of target
 * displays, then the shots. propOrder names the Java fields, not the XML names mastering_display
 * and target_display, so a rename must update both places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Track", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com", propOrder = {
    "masteringDisplay",
    "targetDisplay",
    "shots"
})
public class Track {

    // The XML name differs from the field name, and documents are matched on mastering_display.
    @XmlElement(name = "mastering_display")
    protected MasteringDisplay masteringDisplay;
    @XmlElement(name = "target_display")
    protected List<TargetDisplay> targetDisplay;
    protected Shots shots;

    /**
     * Gets the value of the masteringDisplay property.
     * 
     * @return
     *     possible object is
     *     {@link MasteringDisplay }
     *     
     */
    public MasteringDisplay getMasteringDisplay() {
        return masteringDisplay;
    }

    /**
     * Sets the value of the masteringDisplay property.
     * 
     * @param value
     *     allowed object is
     *     {@link MasteringDisplay }
     *     
     */
    public void setMasteringDisplay(MasteringDisplay value) {
        this.masteringDisplay = value;
    }

    /**
     * Gets the value of the targetDisplay property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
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
     * {@link TargetDisplay }
     * 
     * 
     */
    public List<TargetDisplay> getTargetDisplay() {
        // Created on first access so callers never get null. Target displays are written in list
        // order.
        if (targetDisplay == null) {
            targetDisplay = new ArrayList<TargetDisplay>();
        }
        return this.targetDisplay;
    }

    /**
     * Gets the value of the shots property.
     * 
     * @return
     *     possible object is
     *     {@link Shots }
     *     
     */
    public Shots getShots() {
        return shots;
    }

    /**
     * Sets the value of the shots property.
     * 
     * @param value
     *     allowed object is
     *     {@link Shots }
     *     
     */
    public void setShots(Shots value) {
        this.shots = value;
    }

}
