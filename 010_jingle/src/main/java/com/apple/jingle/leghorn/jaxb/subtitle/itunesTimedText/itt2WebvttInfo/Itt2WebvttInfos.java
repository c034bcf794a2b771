/*
 * Root of the document, the itt2webvtt_infos element. It holds a required tool_info, then any
 * number of itt2webvtt records, then an optional document-wide alerts list.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous, defined inline under the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"toolInfo", "itt2Webvtt", "alerts"})
@XmlRootElement(name = "itt2webvtt_infos")
public class Itt2WebvttInfos {
    @XmlElement(name = "tool_info", required = true)
    protected ToolInfo toolInfo;
    @XmlElement(name = "itt2webvtt")
    protected List<Itt2WebVTTInfo> itt2Webvtt;
    protected AlertList alerts;

    public ToolInfo getToolInfo() {
        return this.toolInfo;
    }
    public void setToolInfo(ToolInfo value) {
        this.toolInfo = value;
    }
    // Creates the list lazily and returns it live. Items added to it are written as repeated
    // itt2webvtt elements in list order.
    public List<Itt2WebVTTInfo> getItt2Webvtt() {
        if (this.itt2Webvtt == null) {
            this.itt2Webvtt = new ArrayList<Itt2WebVTTInfo>();
        }
        return this.itt2Webvtt;
    }
    public AlertList getAlerts() {
        return this.alerts;
    }
    public void setAlerts(AlertList value) {
        this.alerts = value;
    }
}
