/*
 * Binds a timecode element that carries a required format attribute and a list of time children.
 * Each Time pairs its text with an at attribute, and both stay raw strings with no parsing.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timecode_info", propOrder = {
    "time"
})
public class TimecodeInfo {

    protected List<Time> time;
    @XmlAttribute(name = "format", required = true)
    protected String format;

    // Returns the live list, created on first use; entries keep their document order.
    public List<Time> getTime() {
        if (time == null) {
            time = new ArrayList<>();
        }
        return this.time;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    // The empty type name makes Time an anonymous type nested in its parent element, so it gets no
    // named type of its own in a generated schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Time {

        @XmlValue
        protected String value;
        @XmlAttribute(name = "at", required = true)
        protected String at;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAt() {
            return at;
        }

        public void setAt(String value) {
            this.at = value;
        }

    }

}
