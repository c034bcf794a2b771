/*
 * Maps the track_type_res complex type: a required name attribute plus up to four optional
 * children, written in the order matched_tracks, unmatched_tracks, extra_tracks_a, extra_tracks_b.
 * The first two hold TrackResultList values of TrackRes entries, the last two TrackList values.
 * Accessors only store and return references, so an element absent from the input stays null and
 * callers must check before use.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track_type_res", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "matchedTracks",
    "unmatchedTracks",
    "extraTracksA",
    "extraTracksB"
})
public class TrackTypeRes {

    // Unlike TrackResultList.getTrackResult, these getters create nothing, so getMatchedTracks
    // returns null when the element was absent.
    @XmlElement(name = "matched_tracks", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected TrackResultList matchedTracks;
    @XmlElement(name = "unmatched_tracks", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected TrackResultList unmatchedTracks;
    @XmlElement(name = "extra_tracks_a", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected TrackList extraTracksA;
    @XmlElement(name = "extra_tracks_b", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected TrackList extraTracksB;
    // setName does not enforce required = true, so it accepts null.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    public TrackResultList getMatchedTracks() {
        return matchedTracks;
    }

    public void setMatchedTracks(TrackResultList value) {
        this.matchedTracks = value;
    }

    public TrackResultList getUnmatchedTracks() {
        return unmatchedTracks;
    }

    public void setUnmatchedTracks(TrackResultList value) {
        this.unmatchedTracks = value;
    }

    public TrackList getExtraTracksA() {
        return extraTracksA;
    }

    public void setExtraTracksA(TrackList value) {
        this.extraTracksA = value;
    }

    public TrackList getExtraTracksB() {
        return extraTracksB;
    }

    public void setExtraTracksB(TrackList value) {
        this.extraTracksB = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
