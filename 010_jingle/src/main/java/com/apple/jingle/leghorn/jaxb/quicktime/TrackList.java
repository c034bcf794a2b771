/*
 * Binds a list of track numbers, each written as a track element holding one integer. The type and
 * the element both declare an explicit namespace, so track elements in another namespace are not
 * matched on unmarshal.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "track_list", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "track"
})
public class TrackList {

    @XmlElement(namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected List<BigInteger> track;

    // Returns the live list, created on first use and never null.
    public List<BigInteger> getTrack() {
        if (track == null) {
            track = new ArrayList<>();
        }
        return this.track;
    }

}
