/*
 * Extends the on-screen display track binding with any number of sample descriptions. Each one is
 * written as its own repeated sample_description element, with no wrapper.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subtitle_track", propOrder = {
    "sampleDescription"
})
public class SubtitleTrack
    extends OnScreenDisplayTrack
{

    @XmlElement(name = "sample_description")
    protected List<SampleDescription> sampleDescription;

    // Creates the list on first call and returns the live list, never null. There is no setter, so
    // callers edit entries on it directly, and an empty list writes no elements.
    public List<SampleDescription> getSampleDescription() {
        if (sampleDescription == null) {
            sampleDescription = new ArrayList<>();
        }
        return this.sampleDescription;
    }

}
