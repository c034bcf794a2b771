/*
 * Keeps the child elements found inside it as a list in document order, with no fixed type for
 * them.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the description document of the webvtt file, a WebVTT description from another namespace,
 * kept as it was written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebVTTFileDescription", propOrder = {"any"})
public class WebVTTFileDescription {
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    // Created empty on first call and returned live, so adding to it is how content is set.
    // Entries are bound objects or DOM Elements, depending on lax matching.
    public List<Object> getAny() {
        if (this.any == null) {
            this.any = new ArrayList<Object>();
        }
        return this.any;
    }
}
