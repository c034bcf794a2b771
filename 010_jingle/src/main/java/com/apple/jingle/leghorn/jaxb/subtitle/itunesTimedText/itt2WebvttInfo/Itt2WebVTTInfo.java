/*
 * Pairs an itt file path with a webvtt file path, both required. It adds optional descriptions of
 * each file and an optional alerts list for this pair. Itt2WebvttInfos holds any number of these
 * records.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order on output. FIELD access means the accessors below take no part
 * in binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Itt2WebVTTInfo", propOrder = {"ittFilePath", "ittFileDescription", "webvttFilePath", "webvttFileDescription", "alerts"})
public class Itt2WebVTTInfo {
    // Paths are plain strings, and nothing here checks them.
    @XmlElement(name = "itt_file_path", required = true)
    protected String ittFilePath;
    @XmlElement(name = "itt_file_description")
    protected IttFileDescription ittFileDescription;
    @XmlElement(name = "webvtt_file_path", required = true)
    protected String webvttFilePath;
    @XmlElement(name = "webvtt_file_description")
    protected WebVTTFileDescription webvttFileDescription;
    // Unannotated, so it binds as an element named alerts, and a null value writes no element.
    // These alerts are separate from the document-wide list in Itt2WebvttInfos.
    protected AlertList alerts;

    public String getIttFilePath() {
        return this.ittFilePath;
    }
    public void setIttFilePath(String value) {
        this.ittFilePath = value;
    }
    public IttFileDescription getIttFileDescription() {
        return this.ittFileDescription;
    }
    public void setIttFileDescription(IttFileDescription value) {
        this.ittFileDescription = value;
    }
    public String getWebvttFilePath() {
        return this.webvttFilePath;
    }
    public void setWebvttFilePath(String value) {
        this.webvttFilePath = value;
    }
    public WebVTTFileDescription getWebvttFileDescription() {
        return this.webvttFileDescription;
    }
    public void setWebvttFileDescription(WebVTTFileDescription value) {
        this.webvttFileDescription = value;
    }
    public AlertList getAlerts() {
        return this.alerts;
    }
    public void setAlerts(AlertList value) {
        this.alerts = value;
    }
}
