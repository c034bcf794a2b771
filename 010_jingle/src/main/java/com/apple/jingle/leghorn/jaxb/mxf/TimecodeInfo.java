/*
 * Binds a timecode_info element: a required format attribute and a repeated time element. Each
 * time element is read into a Time that pairs its text content with a required at attribute.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timecode_info", propOrder={"time"})
public class TimecodeInfo {

    // Each item is written as its own time element, in list order. There is no setter, so callers
    // edit the list that getTime returns.
    protected List<TimecodeInfo.Time> time;
    @XmlAttribute(name = "format", required = true)
    protected String format;

    public List<TimecodeInfo.Time> getTime() {
        if (time == null) {
            time = new ArrayList<TimecodeInfo.Time>();
        }
        return this.time;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    // Anonymous type for one time element: the text is kept as an unparsed string, and at is
    // stored beside it as given.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder={"value"})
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
