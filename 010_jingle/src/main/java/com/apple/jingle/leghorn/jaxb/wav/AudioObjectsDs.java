package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AudioObjectsDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioObjectsDs", propOrder = {
    "audioObject"
})
public class AudioObjectsDs {

    // Each item is a repeated "AudioObject" element with no wrapper. required is not enforced, so
    // a document with none yields an empty list on first get.
    @XmlElement(name = "AudioObject", required = true)
    protected List<AudioObjectDs> audioObject;

    /**
     * Gets the value of the audioObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the audioObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAudioObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AudioObjectDs }
     * 
     * 
     */
    public List<AudioObjectDs> getAudioObject() {
        // Created lazily so callers never get null; the live list is returned.
        if (audioObject == null) {
            audioObject = new ArrayList<AudioObjectDs>();
        }
        return this.audioObject;
    }

}
