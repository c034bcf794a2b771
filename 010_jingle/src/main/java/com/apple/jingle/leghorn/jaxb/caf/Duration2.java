package com.apple.jingle.leghorn.jaxb.caf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for duration2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="duration2">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="units" use="required" type="{http://www.w3.org/2001/XMLSchema}string" default="seconds" />
 *       &lt;attribute name="milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="track_duration" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration2", propOrder = {
    "value"
})
public class Duration2 {
    
    // The duration text is a plain string, so reading it involves no number parsing or format
    // check. Numeric forms travel separately, in the optional milliseconds and track_duration
    // attributes.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "units", required = true)
    protected String units;
    // Long wrappers let an unset attribute stay null and be omitted on output; a primitive would
    // always write 0. The same applies to trackDuration.
    @XmlAttribute(name = "milliseconds")
    protected Long milliseconds;
    @XmlAttribute(name = "track_duration")
    protected Long trackDuration;
    
    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }
    
    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Gets the value of the units property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnits() {
        // Reports "seconds" when units is null without storing it. The field, not this getter, is
        // marshalled, so the attribute is omitted until it is set.
        if (units == null) {
            return "seconds";
        } else {
            return units;
        }
    }
    
    /**
     * Sets the value of the units property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnits(String value) {
        this.units = value;
    }
    
    /**
     * Gets the value of the milliseconds property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMilliseconds() {
        return milliseconds;
    }
    
    /**
     * Sets the value of the milliseconds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMilliseconds(Long value) {
        this.milliseconds = value;
    }
    
    /**
     * Gets the value of the trackDuration property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTrackDuration() {
        return trackDuration;
    }
    
    /**
     * Sets the value of the trackDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTrackDuration(Long value) {
        this.trackDuration = value;
    }
    
}
