/*
 * Models rate statistics with a units attribute and an optional nested peak element; the peak's
 * text is its value, and two attributes carry the first and last media DTS values.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_rate_statistics", propOrder = {
    "peak"
})
public class DataRateStatistics {

    // Null when no peak element is present.
    protected DataRateStatistics.Peak peak;
    @XmlAttribute(name = "units", required = true)
    protected String units;

    public DataRateStatistics.Peak getPeak() {
        return peak;
    }

    public void setPeak(DataRateStatistics.Peak value) {
        this.peak = value;
    }

    // Falls back to Kb/s when units is null, as DataRate does; the default lives only in this
    // getter, so a null field is still left out when marshalled.
    public String getUnits() {
        if (units == null) {
            return "Kb/s";
        } else {
            return units;
        }
    }

    public void setUnits(String value) {
        this.units = value;
    }

    // The empty type name makes Peak an anonymous type, defined inline under its parent element
    // rather than as a named schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "value"
    })
    public static class Peak {

        @XmlValue
        protected BigInteger value;
        @XmlAttribute(name = "first_media_DTS", required = true)
        protected BigInteger firstMediaDTS;
        @XmlAttribute(name = "last_media_DTS", required = true)
        protected BigInteger lastMediaDTS;

        public BigInteger getValue() {
            return value;
        }

        public void setValue(BigInteger value) {
            this.value = value;
        }

        public BigInteger getFirstMediaDTS() {
            return firstMediaDTS;
        }

        public void setFirstMediaDTS(BigInteger value) {
            this.firstMediaDTS = value;
        }

        public BigInteger getLastMediaDTS() {
            return lastMediaDTS;
        }

        public void setLastMediaDTS(BigInteger value) {
            this.lastMediaDTS = value;
        }

    }

}
