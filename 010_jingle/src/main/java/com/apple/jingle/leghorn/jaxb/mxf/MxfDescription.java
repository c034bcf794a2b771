/*
 * Binds the root mxf_description element, which is the entry point for reading or writing a whole
 * description. Its children come in the fixed propOrder sequence: describer, op, timecode,
 * duration, a tracks wrapper and notifications, followed by a type attribute. The tracks wrapper
 * holds one mixed list in which the element name picks the Java class: video and sound elements
 * become the subclasses, and plain track elements become Track. Fields without annotations are
 * still bound as elements of the same name, because access is by field.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder={"describer", "op", "timecode", "duration", "tracks", "notifications"})
@XmlRootElement(name = "mxf_description")
public class MxfDescription {

    protected DescriberInformation describer;
    protected String op;
    protected TimecodeInfo timecode;
    // Required and nillable: a null duration is written as an empty element marked xsi:nil rather
    // than left out.
    @XmlElement(required = true, nillable = true)
    protected Duration duration;
    protected MxfDescription.Tracks tracks;
    protected NotificationList notifications;
    // The adapter collapses whitespace when reading, so "  a   b " becomes "a b". NCName only
    // records the schema type.
    @XmlAttribute(name = "type")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String type;

    public DescriberInformation getDescriber() {
        return describer;
    }

    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String value) {
        this.op = value;
    }

    public TimecodeInfo getTimecode() {
        return timecode;
    }

    public void setTimecode(TimecodeInfo value) {
        this.timecode = value;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration value) {
        this.duration = value;
    }

    public MxfDescription.Tracks getTracks() {
        return tracks;
    }

    public void setTracks(MxfDescription.Tracks value) {
        this.tracks = value;
    }

    public NotificationList getNotifications() {
        return notifications;
    }

    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    // Anonymous wrapper type for the tracks element; it has no attributes and carries only the
    // list below.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder={"videoOrSoundOrTrack"})
    public static class Tracks {

        // On reading, a video element yields a VideoTrack, a sound element a SoundTrack and a
        // track element a plain Track. On writing, each item's runtime class picks its element
        // name. Items keep document order within this single list.
        @XmlElements({
            @XmlElement(name = "video", type = VideoTrack.class),
            @XmlElement(name = "sound", type = SoundTrack.class),
            @XmlElement(name = "track")
        })
        protected List<Track> videoOrSoundOrTrack;

        // Lazily creates the list and returns it live, so callers add tracks to it directly.
        public List<Track> getVideoOrSoundOrTrack() {
            if (videoOrSoundOrTrack == null) {
                videoOrSoundOrTrack = new ArrayList<Track>();
            }
            return this.videoOrSoundOrTrack;
        }

    }

}
