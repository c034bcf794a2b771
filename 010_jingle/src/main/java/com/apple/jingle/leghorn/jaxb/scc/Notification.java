/*
 * JAXB binding for one notification: asset and parameters are child elements written in that
 * order, while code and level are attributes on the element itself.
 */
package com.apple.jingle.leghorn.jaxb.scc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", propOrder = {
    "asset",
    "parameters"
})
public class Notification {

    protected String asset;
    protected Dictionary parameters;
    // Marked required for the schema only; nothing in this class stops code from being null.
    @XmlAttribute(name = "code", required = true)
    protected String code;
    // Optional attribute; the getter supplies no default, so it is null when absent.
    @XmlAttribute(name = "level")
    protected String level;

    public String getAsset() {
        return asset;
    }

    public void setAsset(String value) {
        this.asset = value;
    }

    public Dictionary getParameters() {
        return parameters;
    }

    public void setParameters(Dictionary value) {
        this.parameters = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String value) {
        this.level = value;
    }

}
