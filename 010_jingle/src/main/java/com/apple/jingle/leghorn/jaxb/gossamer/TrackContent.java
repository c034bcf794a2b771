package com.apple.jingle.leghorn.jaxb.gossamer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trackContent", propOrder = {
    "trackContent"
})
@XmlSeeAlso({
    Track.class
})
public class TrackContent {

    // Each item's type follows the element name on unmarshal and the item's class on marshal. List
    // order is document order, so the kinds may be freely interleaved. A String item is written as
    // a name element.
    @XmlElements({
        @XmlElement(name = "name", type = String.class),
        @XmlElement(name = "track_dimensions", type = TrackDimensions.class),
        @XmlElement(name = "annotation", type = Annotation.class),
        @XmlElement(name = "feature", type = Feature.class),
        @XmlElement(name = "display_dimensions", type = DisplayDimensions.class),
        @XmlElement(name = "offset", type = Offset.class),
        @XmlElement(name = "reference", type = Reference.class),
        @XmlElement(name = "sample", type = Sample.class)
    })
    protected List<Object> trackContent;

    /**
     * Gets the value of the trackContent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trackContent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrackContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * {@link TrackDimensions }
     * {@link Annotation }
     * {@link Feature }
     * {@link DisplayDimensions }
     * {@link Offset }
     * {@link Reference }
     * {@link Sample }
     * 
     * 
     */
    public List<Object> getTrackContent() {
        // Lazily created, so the getter never returns null and items can be added in place.
        if (trackContent == null) {
            trackContent = new ArrayList<Object>();
        }
        return this.trackContent;
    }

}
