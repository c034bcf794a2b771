package com.apple.jingle.leghorn.jaxb.mpeg2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 *
 *
 * <pre>
 * &lt;complexType name="duration">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="units" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="milliseconds" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="track_duration" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration", propOrder = {
    "value"
})
public class Duration {

    // The text content is kept unparsed as a String. Any numeric reading of it is left to callers.
    @XmlValue
    protected String value;
    // Binding uses field access, so a null units is omitted on output even though getUnits()
    // reports "milliseconds". Set it explicitly if the attribute must appear.
    @XmlAttribute(name = "units", required = true)
    protected String units;
    // Boxed Long so that an absent attribute reads as null. Unboxing either field into a long
    // without a null check throws NullPointerException.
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
     * Gets the value of the units property, "milliseconds" when unset.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnits() {
        // Falls back to "milliseconds" when unset, so this getter never returns null, though the
        // field itself may be null.
        if (units == null) {
            return "milliseconds";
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
