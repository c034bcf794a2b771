/*
 * Binds an element with four required attributes and no child elements, which is why the type has
 * no propOrder. startTime and duration are BigInteger and stay null when absent. flags and
 * defaultHints are primitive longs, so an absent attribute reads as 0 and both are always written
 * on marshal.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrackLoadSettings")
public class TrackLoadSettings {

    @XmlAttribute(name = "startTime", required = true)
    protected BigInteger startTime;
    @XmlAttribute(name = "duration", required = true)
    protected BigInteger duration;
    @XmlAttribute(name = "flags", required = true)
    protected long flags;
    /**
     * The XML name default_hints is snake_case while the other three attribute names are
     * camelCase, so each must be matched exactly as written.
     */
    @XmlAttribute(name = "default_hints", required = true)
    protected long defaultHints;

    public BigInteger getStartTime() {
        return startTime;
    }

    public void setStartTime(BigInteger value) {
        this.startTime = value;
    }

    public BigInteger getDuration() {
        return duration;
    }

    public void setDuration(BigInteger value) {
        this.duration = value;
    }

    public long getFlags() {
        return flags;
    }

    public void setFlags(long value) {
        this.flags = value;
    }

    public long getDefaultHints() {
        return defaultHints;
    }

    public void setDefaultHints(long value) {
        this.defaultHints = value;
    }

}
