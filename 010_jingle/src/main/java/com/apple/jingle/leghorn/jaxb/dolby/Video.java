package com.apple.jingle.leghorn.jaxb.dolby;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One video entry holding tracks in document order. Field access means the getter is not used
 * during binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Video", namespace = "http://contentmapping.dolby.beans.leghorn.jingle.apple.com", propOrder = {
    "track"
})
public class Video {

    protected List<Track> track;

    /**
     * Gets the value of the track property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the track property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrack().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Track }
     * 
     * 
     */
    public List<Track> getTrack() {
        // Created on first access so callers never get null. Mutations go straight into this
        // object.
        if (track == null) {
            track = new ArrayList<Track>();
        }
        return this.track;
    }

}
