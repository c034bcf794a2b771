/*
 * Holds one alert as bound by JAXB from its fields: a required description element, an optional
 * alert_info dictionary, and required level and code attributes. Instances sit in the list of an
 * AlertList.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields directly, so the accessors below add no mapping, and propOrder
 * writes description before alert_info.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Alert", propOrder = {"description", "alertInfo"})
public class Alert {
    @XmlElement(required = true)
    protected String description;
    @XmlElement(name = "alert_info")
    protected Dictionary alertInfo;
    // Level and code are attributes, not elements. The required flag only shapes a generated
    // schema, so unmarshalling without validation leaves a missing attribute null.
    @XmlAttribute(name = "level", required = true)
    protected AlertLevel level;
    @XmlAttribute(name = "code", required = true)
    protected String code;

    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    public Dictionary getAlertInfo() {
        return this.alertInfo;
    }
    public void setAlertInfo(Dictionary value) {
        this.alertInfo = value;
    }

    public AlertLevel getLevel() {
        return this.level;
    }
    public void setLevel(AlertLevel value) {
        this.level = value;
    }
    public String getCode() {
        return this.code;
    }
    public void setCode(String value) {
        this.code = value;
    }
}
