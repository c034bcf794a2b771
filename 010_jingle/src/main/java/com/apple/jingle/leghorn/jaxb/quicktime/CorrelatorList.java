/*
 * Wraps a list of CorrelatorRes entries in the separate compare namespace; CorrelatorRes points
 * back here for its nested failures, so the two types form a tree.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "correlator_list", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "correlator"
})
public class CorrelatorList {

    @XmlElement(namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected List<CorrelatorRes> correlator;

    // Never returns null; the returned list is the field itself, so edits through it change what
    // is marshalled.
    public List<CorrelatorRes> getCorrelator() {
        if (correlator == null) {
            correlator = new ArrayList<CorrelatorRes>();
        }
        return this.correlator;
    }

}
