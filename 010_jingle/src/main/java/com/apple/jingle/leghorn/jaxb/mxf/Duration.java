/*
 * Binds a duration element: text content kept as a string, a units attribute, and optional
 * milliseconds and track_duration attributes. Both Track and MxfDescription hold one of these.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "duration", propOrder={"value"})
public class Duration {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "units", required = true)
    protected String units;
    // Boxed Long, so an absent attribute reads as null and a null value is left out when written.
    @XmlAttribute(name = "milliseconds")
    protected Long milliseconds;
    @XmlAttribute(name = "track_duration")
    protected Long trackDuration;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Returns milliseconds when units is null, without storing it, so the attribute stays absent
    // on output.
    public String getUnits() {
        if (units == null) {
            return "milliseconds";
        } else {
            return units;
        }
    }

    public void setUnits(String value) {
        this.units = value;
    }

    public Long getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(Long value) {
        this.milliseconds = value;
    }

    public Long getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(Long value) {
        this.trackDuration = value;
    }

}
