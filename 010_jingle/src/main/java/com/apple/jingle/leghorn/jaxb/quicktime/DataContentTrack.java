/*
 * Extends Track with a required data rate element and an optional data rate statistics element,
 * both written after Track's own elements.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "data_content_track", propOrder = {
    "dataRate",
    "dataRateStatistics"
})
@XmlSeeAlso({
    // Listing these subclasses makes any JAXB context built for this class also know them, so
    // their instances can be marshalled and read back through this type.
    TimecodeTrack.class,
    SoundTrack.class,
    VideoTrack.class
})
public class DataContentTrack
    extends Track
{

    @XmlElement(name = "data_rate", required = true)
    protected DataRate dataRate;
    @XmlElement(name = "data_rate_statistics")
    protected DataRateStatistics dataRateStatistics;

    public DataRate getDataRate() {
        return dataRate;
    }

    public void setDataRate(DataRate value) {
        this.dataRate = value;
    }

    public DataRateStatistics getDataRateStatistics() {
        return dataRateStatistics;
    }

    public void setDataRateStatistics(DataRateStatistics value) {
        this.dataRateStatistics = value;
    }

}
