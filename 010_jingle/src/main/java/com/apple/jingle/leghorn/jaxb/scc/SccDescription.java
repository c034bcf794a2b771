/*
 * Root JAXB binding for a description document. Child elements carry time codes, counts, frame
 * flags and a notification list, while file size and version are attributes. Elements are written
 * in propOrder sequence. Every field is a reference type, so an absent element stays null rather
 * than becoming zero or false, and callers must null-check.
 */
package com.apple.jingle.leghorn.jaxb.scc;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access JAXB reads and writes the fields directly, so the accessors do not shape the
 * XML; propOrder fixes element order and must name every element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "describer",
    "firstTimeCode",
    "lastTimeCode",
    "numberOfSamples",
    "longestLineLength",
    "maximumFrameIndex",
    "containsDropFrame",
    "containsNonDropFrame",
    "endsWithNewline",
    "notifications"
})
@XmlRootElement(name = "scc_description", namespace = "http://jingle.apple.com/leghorn/scc/xml")
public class SccDescription {

    // Each element names its namespace explicitly, which differs from the package default set in
    // package-info.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected DescriberInformation describer;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected String firstTimeCode;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected String lastTimeCode;
    // BigInteger has no size limit, so a count larger than a long still binds; take care when
    // converting it.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected BigInteger numberOfSamples;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected BigInteger longestLineLength;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected BigInteger maximumFrameIndex;
    // The Boolean wrapper has three states: null when the element is absent, otherwise true or
    // false.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected Boolean containsDropFrame;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected Boolean containsNonDropFrame;
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected Boolean endsWithNewline;
    // Unlike the lazy list getters in the other classes, getNotifications returns null when no
    // notifications element was present.
    @XmlElement(namespace = "http://jingle.apple.com/leghorn/scc/xml")
    protected NotificationList notifications;
    // Marked required for the schema only; nothing in this class prevents it from being null.
    @XmlAttribute(name = "fileSize", required = true)
    protected BigInteger fileSize;
    @XmlAttribute(name = "version")
    protected String version;

    public DescriberInformation getDescriber() {
        return describer;
    }

    public void setDescriber(DescriberInformation value) {
        this.describer = value;
    }

    public String getFirstTimeCode() {
        return firstTimeCode;
    }

    public void setFirstTimeCode(String value) {
        this.firstTimeCode = value;
    }

    public String getLastTimeCode() {
        return lastTimeCode;
    }

    public void setLastTimeCode(String value) {
        this.lastTimeCode = value;
    }

    public BigInteger getNumberOfSamples() {
        return numberOfSamples;
    }

    public void setNumberOfSamples(BigInteger value) {
        this.numberOfSamples = value;
    }

    public BigInteger getLongestLineLength() {
        return longestLineLength;
    }

    public void setLongestLineLength(BigInteger value) {
        this.longestLineLength = value;
    }

    public BigInteger getMaximumFrameIndex() {
        return maximumFrameIndex;
    }

    public void setMaximumFrameIndex(BigInteger value) {
        this.maximumFrameIndex = value;
    }

    // The is prefix on a Boolean wrapper has no effect on binding, because access is by field.
    public Boolean isContainsDropFrame() {
        return containsDropFrame;
    }

    public void setContainsDropFrame(Boolean value) {
        this.containsDropFrame = value;
    }

    public Boolean isContainsNonDropFrame() {
        return containsNonDropFrame;
    }

    public void setContainsNonDropFrame(Boolean value) {
        this.containsNonDropFrame = value;
    }

    public Boolean isEndsWithNewline() {
        return endsWithNewline;
    }

    public void setEndsWithNewline(Boolean value) {
        this.endsWithNewline = value;
    }

    public NotificationList getNotifications() {
        return notifications;
    }

    public void setNotifications(NotificationList value) {
        this.notifications = value;
    }

    public BigInteger getFileSize() {
        return fileSize;
    }

    public void setFileSize(BigInteger value) {
        this.fileSize = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
