/*
 * Collects, for one track type, the outcome of comparing two track sets: pairs that matched, pairs
 * that did not, and tracks found only on side A or only on side B. Callers fill the four lists
 * through the add methods, then convertToXml copies them into a JAXB TrackTypeRes. Each
 * TrackResult writes itself into its own TrackRes, while extra tracks are reduced to their track
 * IDs.
 */
package com.apple.jingle.leghorn.quicktime.compare;

import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackList;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackRes;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackResultList;
import com.apple.jingle.leghorn.jaxb.quicktime.TrackTypeRes;

import java.util.ArrayList;
import java.util.List;

public class TrackTypeResult {
    private String name;
    private List<TrackResult> matchedTracks;
    private List<TrackResult> unmatchedTracks;
    private List<Track> extraTracksA;
    private List<Track> extraTracksB;

    /**
     * All four lists start empty, so neither the add methods nor convertToXml ever meet a null
     * list.
     */
    public TrackTypeResult(String typeName) {
        matchedTracks = new ArrayList<>();
        unmatchedTracks = new ArrayList<>();
        extraTracksA = new ArrayList<>();
        extraTracksB = new ArrayList<>();
        this.name = typeName;
    }

    public String getName() {
        return name;
    }

    /**
     * The getters return the live lists, so a caller's changes to them show up in toString and
     * convertToXml.
     */
    public List<TrackResult> getMatchedTracks() {
        return matchedTracks;
    }

    public List<TrackResult> getUnmatchedTracks() {
        return unmatchedTracks;
    }

    public List<Track> getExtraTracksA() {
        return extraTracksA;
    }

    public List<Track> getExtraTracksB() {
        return extraTracksB;
    }

    public void addMatchedTrack(TrackResult matchResult) {
        matchedTracks.add(matchResult);
    }

    public void addUnmatchedTrack(TrackResult matchResult) {
        unmatchedTracks.add(matchResult);
    }

    public void addExtraTrackA(Track t) {
        extraTracksA.add(t);
    }

    public void addExtraTrackB(Track t) {
        extraTracksB.add(t);
    }

    @Override
    public String toString() {
        return "name=" + name +
                "; \nmatchedTracks=" + matchedTracks +
                "; \nunmatchedTracks=" + unmatchedTracks +
                "; \nextraTracksA =" + extraTracksA +
                "; \nextraTracksB =" + extraTracksB +
                "; \n";
    }

    /**
     * An empty bucket is skipped entirely: its setter is never called, and that XML element stays
     * absent rather than appearing empty.
     */
    public void convertToXml(TrackTypeRes typeRes) {
        typeRes.setName(name);
        if (!matchedTracks.isEmpty()) {
            TrackResultList matched;
            matched = new TrackResultList();
            typeRes.setMatchedTracks(matched);
            for (TrackResult tr : matchedTracks) {
                TrackRes trackRes = new TrackRes();
                // The TrackRes is added to the list before tr.convertToXml fills it in, and the
                // XML keeps the order in which results were added.
                matched.getTrackResult().add(trackRes);
                tr.convertToXml(trackRes);
            }
        }
        if (!unmatchedTracks.isEmpty()) {
            TrackResultList unmatched;
            unmatched = new TrackResultList();
            typeRes.setUnmatchedTracks(unmatched);
            for (TrackResult tr : unmatchedTracks) {
                TrackRes trackRes = new TrackRes();
                unmatched.getTrackResult().add(trackRes);
                tr.convertToXml(trackRes);
            }
        }
        if (!extraTracksA.isEmpty()) {
            TrackList extraA = new TrackList();
            typeRes.setExtraTracksA(extraA);
            // Only each extra track's ID is written, not the track itself.
            for (Track t : extraTracksA)
                extraA.getTrack().add(t.getTrackId());
        }
        if (!extraTracksB.isEmpty()) {
            TrackList extraB = new TrackList();
            typeRes.setExtraTracksB(extraB);
            for (Track t : extraTracksB)
                extraB.getTrack().add(t.getTrackId());
        }
    }
}
