package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMSummaryObjectDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMSummaryObjectDs", propOrder = {
    "pack",
    "track"
})
public class ADMSummaryObjectDs
    extends NameAndID
{

    // Per propOrder, all pack elements are written before any track element. Both are repeated
    // elements with no wrapper.
    protected List<ADMSummaryPackDs> pack;
    protected List<ADMSummaryTrackDs> track;
    // startTime and duration are attributes here, whereas AudioObjectDs holds the same names as
    // child elements. Both stay raw text and are null when the attribute is absent.
    @XmlAttribute(name = "startTime")
    protected String startTime;
    @XmlAttribute(name = "duration")
    protected String duration;

    /**
     * Gets the value of the pack property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pack property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPack().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ADMSummaryPackDs }
     * 
     * 
     */
    public List<ADMSummaryPackDs> getPack() {
        // Created on first access so callers never get null; the live list is returned, so edits
        // go straight into the object.
        if (pack == null) {
            pack = new ArrayList<ADMSummaryPackDs>();
        }
        return this.pack;
    }

    /**
     * Gets the value of the track property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the track property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ADMSummaryTrackDs }
     * 
     * 
     */
    public List<ADMSummaryTrackDs> getTrack() {
        // Same lazy, live-list rule as getPack.
        if (track == null) {
            track = new ArrayList<ADMSummaryTrackDs>();
        }
        return this.track;
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

}
