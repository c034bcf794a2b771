/*
 * Holds the repeated track_result elements of track_result_list as one list of TrackRes, kept in
 * document order.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track_result_list", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "trackResult"
})
public class TrackResultList {

    @XmlElement(name = "track_result", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected List<TrackRes> trackResult;

    public List<TrackRes> getTrackResult() {
        // The list is created on first access so callers never get null; with no setter, items are
        // added to the returned live list.
        if (trackResult == null) {
            trackResult = new ArrayList<TrackRes>();
        }
        return this.trackResult;
    }

}
