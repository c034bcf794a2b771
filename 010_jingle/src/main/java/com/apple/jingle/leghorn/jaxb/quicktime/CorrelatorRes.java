/*
 * Records one comparison result: attributes give the outcome, the two track numbers and a name,
 * while child elements carry explanations, arguments and any nested failures. The nested failures
 * are a CorrelatorList of further CorrelatorRes, so results form a tree of any depth that a reader
 * has to walk recursively.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "correlator_res", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml", propOrder = {
    "formattedExplanation",
    "explanation",
    "argument",
    "nestedFailures"
})
public class CorrelatorRes {

    // Child elements are qualified with the compare namespace, while the attributes below are
    // unqualified.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected String formattedExplanation;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected String explanation;
    // Created lazily by getArgument; there is no setter, so callers add to the returned list.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected List<Argument> argument;
    // Null when there are no nested failures; an empty CorrelatorList set here would still be
    // written as an element.
    @XmlElement(name = "nested_failures", namespace = "http://jingle.apple.com/leghorn/quicktime/compare/xml")
    protected CorrelatorList nestedFailures;
    // Primitive boolean, so a missing attribute reads as false, the same as an explicit failure.
    @XmlAttribute(name = "success", required = true)
    protected boolean success;
    // Required numbers, but stored as given and null until set.
    @XmlAttribute(name = "trackA", required = true)
    protected BigInteger trackA;
    @XmlAttribute(name = "trackB", required = true)
    protected BigInteger trackB;
    @XmlAttribute(name = "name", required = true)
    protected String name;

    public String getFormattedExplanation() {
        return formattedExplanation;
    }

    public void setFormattedExplanation(String value) {
        this.formattedExplanation = value;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String value) {
        this.explanation = value;
    }

    public List<Argument> getArgument() {
        if (argument == null) {
            argument = new ArrayList<Argument>();
        }
        return this.argument;
    }

    public CorrelatorList getNestedFailures() {
        return nestedFailures;
    }

    public void setNestedFailures(CorrelatorList value) {
        this.nestedFailures = value;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean value) {
        this.success = value;
    }

    public BigInteger getTrackA() {
        return trackA;
    }

    public void setTrackA(BigInteger value) {
        this.trackA = value;
    }


    public BigInteger getTrackB() {
        return trackB;
    }

    public void setTrackB(BigInteger value) {
        this.trackB = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
