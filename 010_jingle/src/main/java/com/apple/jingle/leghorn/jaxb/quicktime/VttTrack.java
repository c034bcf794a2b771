package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vtt_track complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vtt_track", propOrder = {
    "sampleDescription"
})
public class VttTrack extends Track {

    /** The sample description. */
    @XmlElement(name = "sample_description")
    protected List<SampleDescription> sampleDescription;

    /**
     * Gets the value of the sampleDescription property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the sampleDescription property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getSampleDescription().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SampleDescription }
     *
     * @return the sample description
     */
    public List<SampleDescription> getSampleDescription() {
        // Each sample_description is repeated directly under the track, with no wrapper element.
        // Lazy creation means this never returns null, and an empty list writes nothing. The
        // returned list is live, so additions are marshalled.
        if (sampleDescription == null) {
            sampleDescription = new ArrayList<SampleDescription>();
        }
        return this.sampleDescription;
    }

}
