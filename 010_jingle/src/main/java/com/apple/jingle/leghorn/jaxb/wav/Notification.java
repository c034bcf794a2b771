/*
 * JAXB binding for one notification. code and level travel as XML attributes, while asset and a
 * Dictionary of parameters are child elements in the namespace named in the annotations. All four
 * are stored and returned as given.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notification", namespace = "http://beans.media.leghorn.jingle.apple.com", propOrder = {
    "asset",
    "parameters"
})
public class Notification {

    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected String asset;
    @XmlElement(namespace = "http://beans.media.leghorn.jingle.apple.com")
    protected Dictionary parameters;
    // code is the one required member, and that mark only affects the schema. level may be null,
    // and a null attribute is not written.
    @XmlAttribute(name = "code", required = true)
    protected String code;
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
