/*
 * Holds the tool_name and tool_version elements under tool_info, written in that order. Both are
 * plain strings and are not parsed, so any version format passes through.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields directly, so the accessors only serve Java callers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolInfo", propOrder = {"toolName", "toolVersion"})
public class ToolInfo {
    @XmlElement(name = "tool_name", required = true)
    protected String toolName;
    @XmlElement(name = "tool_version", required = true)
    protected String toolVersion;

    public String getToolName() {
        return this.toolName;
    }
    public void setToolName(String value) {
        this.toolName = value;
    }
    public String getToolVersion() {
        return this.toolVersion;
    }
    public void setToolVersion(String value) {
        this.toolVersion = value;
    }
}
