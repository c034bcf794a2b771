/*
 * Extends the data-content track binding with one optional times element that holds the timecode
 * info; the accessors only read or replace it.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timecode_track", propOrder = {
    "times"
})
public class TimecodeTrack
    extends DataContentTrack
{

    protected TimecodeInfo times;

    public TimecodeInfo getTimes() {
        return times;
    }

    public void setTimes(TimecodeInfo value) {
        this.times = value;
    }

}
