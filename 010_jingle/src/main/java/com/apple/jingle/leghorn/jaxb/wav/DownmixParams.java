/*
 * JAXB binding for a flat set of downmix settings, marshalled in propOrder sequence with each
 * value as its own element named after its field. Ten values are strings carried as text with no
 * parsing, and mixlevel alone is a primitive int. The getters and setters only copy field values,
 * and JAXB itself reads the fields directly.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field name exactly as spelled, or JAXB rejects the class
 * when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DownmixParams", propOrder = {
    "compresssionProfile",
    "dynCompresssionProfile",
    "adConverterType",
    "dolbySurroundExMode",
    "preferedStereoDownmixMode",
    "ltrtcMixlev",
    "ltrtsurMixlev",
    "lorocMixlev",
    "lorosurMixlev",
    "mixlevel",
    "roomtype"
})
public class DownmixParams {

    // required = true is recorded for schema generation; plain unmarshalling without a schema
    // leaves the field null when the element is missing.
    @XmlElement(required = true)
    protected String compresssionProfile;
    @XmlElement(required = true)
    protected String dynCompresssionProfile;
    @XmlElement(required = true)
    protected String adConverterType;
    @XmlElement(required = true)
    protected String dolbySurroundExMode;
    @XmlElement(required = true)
    protected String preferedStereoDownmixMode;
    @XmlElement(required = true)
    protected String ltrtcMixlev;
    @XmlElement(required = true)
    protected String ltrtsurMixlev;
    @XmlElement(required = true)
    protected String lorocMixlev;
    @XmlElement(required = true)
    protected String lorosurMixlev;
    // This primitive has no annotation, so it binds to an element named mixlevel. It is always
    // written on marshal and reads as 0 when absent, so a missing element cannot be told apart
    // from an explicit 0.
    protected int mixlevel;
    @XmlElement(required = true)
    protected String roomtype;

    public String getCompresssionProfile() {
        return compresssionProfile;
    }

    public void setCompresssionProfile(String value) {
        this.compresssionProfile = value;
    }

    public String getDynCompresssionProfile() {
        return dynCompresssionProfile;
    }

    public void setDynCompresssionProfile(String value) {
        this.dynCompresssionProfile = value;
    }

    public String getAdConverterType() {
        return adConverterType;
    }

    public void setAdConverterType(String value) {
        this.adConverterType = value;
    }

    public String getDolbySurroundExMode() {
        return dolbySurroundExMode;
    }

    public void setDolbySurroundExMode(String value) {
        this.dolbySurroundExMode = value;
    }

    public String getPreferedStereoDownmixMode() {
        return preferedStereoDownmixMode;
    }

    public void setPreferedStereoDownmixMode(String value) {
        this.preferedStereoDownmixMode = value;
    }

    public String getLtrtcMixlev() {
        return ltrtcMixlev;
    }

    public void setLtrtcMixlev(String value) {
        this.ltrtcMixlev = value;
    }

    public String getLtrtsurMixlev() {
        return ltrtsurMixlev;
    }

    public void setLtrtsurMixlev(String value) {
        this.ltrtsurMixlev = value;
    }

    public String getLorocMixlev() {
        return lorocMixlev;
    }

    public void setLorocMixlev(String value) {
        this.lorocMixlev = value;
    }

    public String getLorosurMixlev() {
        return lorosurMixlev;
    }

    public void setLorosurMixlev(String value) {
        this.lorosurMixlev = value;
    }

    public int getMixlevel() {
        return mixlevel;
    }

    // Accepts any int; no range check is made here.
    public void setMixlevel(int value) {
        this.mixlevel = value;
    }

    public String getRoomtype() {
        return roomtype;
    }

    public void setRoomtype(String value) {
        this.roomtype = value;
    }

}
