/*
 * Holds timing values as optional attributes of a clock element, with no child elements.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clock")
public class Clock {

    /**
     * Boxed Long, so each attribute stays null when absent and is left out on output; callers must
     * check for null before unboxing.
     */
    @XmlAttribute(name = "time_scale")
    protected Long timeScale;
    /**
     * Durations and times are stored as raw numbers; nothing in this class relates them to
     * timeScale or checks that the preview fits within the total duration.
     */
    @XmlAttribute(name = "total_duration")
    protected Long totalDuration;
    @XmlAttribute(name = "preview_time")
    protected Long previewTime;
    @XmlAttribute(name = "preview_duration")
    protected Long previewDuration;
    @XmlAttribute(name = "poster_time")
    protected Long posterTime;

    public Long getTimeScale() {
        return timeScale;
    }

    public void setTimeScale(Long value) {
        this.timeScale = value;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(Long value) {
        this.totalDuration = value;
    }

    public Long getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(Long value) {
        this.previewTime = value;
    }

    public Long getPreviewDuration() {
        return previewDuration;
    }

    public void setPreviewDuration(Long value) {
        this.previewDuration = value;
    }

    public Long getPosterTime() {
        return posterTime;
    }

    public void setPosterTime(Long value) {
        this.posterTime = value;
    }

}
